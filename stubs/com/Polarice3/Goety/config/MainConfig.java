// Stand-in for Goety's MainConfig.
package com.Polarice3.Goety.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class MainConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> DarkAnvilCap;
    public static final ForgeConfigSpec.ConfigValue<Boolean> DarkAnvilIgnoreMaxLevels;
    public static final ForgeConfigSpec.ConfigValue<Integer> DarkAnvilRepairCost;
    public static final ForgeConfigSpec.ConfigValue<Boolean> DarkAnvilTakePoints;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SpecialBossBar;

    static {
        BUILDER.push("Dark Anvil");
        DarkAnvilCap = BUILDER.comment("Whether repairs at or above the maximum cost are refused, Default: false")
                .define("darkAnvilCap", false);
        DarkAnvilIgnoreMaxLevels = BUILDER.comment("Whether combined enchantments may exceed their maximum level, Default: false")
                .define("darkAnvilIgnoreMaxLevels", false);
        DarkAnvilRepairCost = BUILDER.comment("The highest level cost of a repair, Default: 30")
                .defineInRange("darkAnvilRepairCost", 30, 1, Integer.MAX_VALUE);
        DarkAnvilTakePoints = BUILDER.comment("Whether the cost is taken as experience points instead of levels, Default: false")
                .define("darkAnvilTakePoints", false);
        BUILDER.pop();
        BUILDER.push("Bosses");
        SpecialBossBar = BUILDER.comment("Whether bosses show their own boss bar, Default: true")
                .define("specialBossBar", true);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
