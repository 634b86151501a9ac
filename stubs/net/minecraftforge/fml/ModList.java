// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import launcher.Launcher;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return Launcher.loadedModIds().contains(modId);
    }
}
