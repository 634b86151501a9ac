// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    // The mod loads its config files itself; this records them for the launcher's summary.
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.add(new ModConfig(type, fileName));
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
