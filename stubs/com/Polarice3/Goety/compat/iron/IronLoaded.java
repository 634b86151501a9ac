// Stand-in for Goety's com.Polarice3.Goety.compat.iron.IronLoaded, written from this mod's callers: called members only.
package com.Polarice3.Goety.compat.iron;

import net.minecraftforge.fml.ModList;

/** Iron's Spells 'n Spellbooks, when it is loaded. */
public enum IronLoaded {
    IRON_SPELLBOOKS("irons_spellbooks");

    private final String modId;

    IronLoaded(String modId) {
        this.modId = modId;
    }

    public boolean isLoaded() {
        return ModList.get().isLoaded(this.modId);
    }
}
