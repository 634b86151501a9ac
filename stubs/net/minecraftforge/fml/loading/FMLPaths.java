// Stand-in for Forge's net.minecraftforge.fml.loading.FMLPaths, written from this mod's callers: called members only.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

import launcher.Launcher;

public enum FMLPaths {
    /** The launcher's gt.configDir setting, absolute. */
    CONFIGDIR;

    public Path get() {
        return Launcher.configDir();
    }
}
