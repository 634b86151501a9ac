package net.elbevio.goetytranscended.compat.loading;

import net.minecraftforge.fml.ModList;

/**
 * Loaded check for Enigmatic Legacy. It asks ModList for the same mod id that GTModEvents checks,
 * so both checks always agree.
 */
public enum EnigmaticLegacyLoaded {
    ENIGMATICLEGACY("enigmaticlegacy");

    private final String modId;

    EnigmaticLegacyLoaded(String modId) {
        this.modId = modId;
    }

    public boolean isLoaded() {
        return ModList.get().isLoaded(this.modId);
    }
}
