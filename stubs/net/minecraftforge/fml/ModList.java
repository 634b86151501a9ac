// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.util.*;

import launcher.Launcher;

public class ModList {
    private static ModList instance;

    private final Set<String> modIds;

    private ModList(Collection<String> modIds) {
        this.modIds = Collections.unmodifiableSet(new LinkedHashSet<>(modIds));
    }

    public static ModList of(Collection<String> modIds) {
        instance = new ModList(modIds);
        return instance;
    }

    public static ModList get() {
        return instance != null ? instance : new ModList(Launcher.loadedModIds());
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
