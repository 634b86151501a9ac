// Stand-in for Goety's ItemConfig.
package com.Polarice3.Goety.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ItemConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Integer> DarkScytheSouls;
    public static final ForgeConfigSpec.ConfigValue<Double> DarkScytheDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> NetherStaffDamage;
    public static final ForgeConfigSpec.ConfigValue<Integer> SoulRepairCost;

    static {
        BUILDER.push("Items");
        DarkScytheSouls = BUILDER.defineInRange("darkScytheSouls", 1, 0, Integer.MAX_VALUE);
        DarkScytheDamage = BUILDER.defineInRange("darkScytheDamage", 5.0D, 0.0D, Double.MAX_VALUE);
        NetherStaffDamage = BUILDER.defineInRange("netherStaffDamage", 6.0D, 0.0D, Double.MAX_VALUE);
        SoulRepairCost = BUILDER.defineInRange("soulRepairCost", 5, 0, Integer.MAX_VALUE);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
