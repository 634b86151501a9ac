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
        DarkAnvilCap = BUILDER.define("darkAnvilCap", false);
        DarkAnvilIgnoreMaxLevels = BUILDER.define("darkAnvilIgnoreMaxLevels", false);
        DarkAnvilRepairCost = BUILDER.defineInRange("darkAnvilRepairCost", 30, 1, Integer.MAX_VALUE);
        DarkAnvilTakePoints = BUILDER.define("darkAnvilTakePoints", false);
        BUILDER.pop();
        BUILDER.push("Bosses");
        SpecialBossBar = BUILDER.define("specialBossBar", true);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
