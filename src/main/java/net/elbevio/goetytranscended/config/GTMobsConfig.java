/*
 * Defines the servant-healing settings of the Sculk Pylon as a Forge config spec, built once in a
 * static initializer, and provides a loader that binds a spec to a file. The static block nests
 * two sections, defines five range-checked values, pops back to the root and builds SPEC. The
 * public ConfigValue fields read from whatever config is attached to SPEC, so they are read after
 * loadConfig has attached one.
 */
package net.elbevio.goetytranscended.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;

public class GTMobsConfig {
    /**
     * Shared by the whole static block: the order of push, define and pop sets each entry's path,
     * so MinionHealCost sits at Servants.Sculk Pylon.ServantsHealCost.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    //pylon
    public static final ForgeConfigSpec.ConfigValue<Integer> MinionHealCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> MinionHealTime;
    public static final ForgeConfigSpec.ConfigValue<Double> MinionHealAmount;
    public static final ForgeConfigSpec.ConfigValue<Integer> MinionHealRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> MinionHealRadiusPerLevel;

    static {
        BUILDER.push("Servants");
        BUILDER.push("Sculk Pylon");

        MinionHealCost = BUILDER.comment("How much Soul Energy it costs each time a Servant is healed by the Sculk Pylon, Default: 5")
                .defineInRange("ServantsHealCost", 5, 0, Integer.MAX_VALUE);
        MinionHealTime = BUILDER.comment("How often, in seconds, the Sculk Pylon heals nearby Servants, Default: 3")
                .defineInRange("ServantsHealTime", 3, 1, Integer.MAX_VALUE);
        MinionHealAmount = BUILDER.comment("How much Health the Sculk Pylon restores to each Servant, Default: 3.0")
                .defineInRange("ServantsHealAmount", 3D, 0D, Double.MAX_VALUE);
        MinionHealRadius = BUILDER.comment("The base radius, in blocks, that the Sculk Pylon heals Servants in, Default: 8")
                .defineInRange("ServantsHealRadius", 8, 0, Integer.MAX_VALUE);
        MinionHealRadiusPerLevel = BUILDER.comment("How many blocks the Radius enchantment adds to the Sculk Pylon's healing radius per level, Default: 3")
                .defineInRange("ServantsHealRadiusPerLevel", 3, 0, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
    public static void loadConfig(ForgeConfigSpec spec, String path)
    {
        // sync makes file reads and writes synchronous, autosave writes changes back, and REPLACE
        // overwrites the whole file on save; load must run before setConfig so the spec is
        // attached to the file's contents.
        final CommentedFileConfig configData = CommentedFileConfig.builder(new File(path)).
                sync().
                autosave().
                writingMode(WritingMode.REPLACE).
                build();
        configData.load();
        spec.setConfig(configData);
    }
}
