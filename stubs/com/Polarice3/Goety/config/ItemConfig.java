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
        DarkScytheSouls = BUILDER.comment("Soul Energy a scythe slash gains per hit, Default: 1")
                .defineInRange("darkScytheSouls", 1, 0, Integer.MAX_VALUE);
        DarkScytheDamage = BUILDER.comment("Damage of a scythe slash, Default: 5.0")
                .defineInRange("darkScytheDamage", 5.0D, 0.0D, Double.MAX_VALUE);
        NetherStaffDamage = BUILDER.comment("Melee damage of a staff, Default: 6.0")
                .defineInRange("netherStaffDamage", 6.0D, 0.0D, Double.MAX_VALUE);
        SoulRepairCost = BUILDER.comment("Soul Energy spent per point of durability mended, Default: 5")
                .defineInRange("soulRepairCost", 5, 0, Integer.MAX_VALUE);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
