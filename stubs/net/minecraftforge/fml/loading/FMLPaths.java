// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

import launcher.Launcher;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return Launcher.configDir();
    }
}
