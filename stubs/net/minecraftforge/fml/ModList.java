// Stand-in for Forge's net.minecraftforge.fml.ModList, written from this mod's callers: called members only.
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import launcher.Launcher;

/**
 * The ids of the loaded mods: fixed by the launcher when it loads the game, and before that read
 * from the launcher's settings.
 */
public class ModList {
    private static ModList instance;

    private final Set<String> modIds;

    private ModList(Collection<String> modIds) {
        this.modIds = Collections.unmodifiableSet(new LinkedHashSet<>(modIds));
    }

    /** Replaces the list (the launcher's hook, as Forge's loader builds it once at start). */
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
