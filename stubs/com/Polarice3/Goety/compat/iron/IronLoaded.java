// Stand-in for Goety's IronLoaded.
package com.Polarice3.Goety.compat.iron;

import net.minecraftforge.fml.ModList;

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
