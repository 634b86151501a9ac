// Stand-in for Goety's SpellConfig.
package com.Polarice3.Goety.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class SpellConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Integer> WitherNecromancerLimit;
    public static final ForgeConfigSpec.ConfigValue<Double> SpellDamageMultiplier;

    static {
        BUILDER.push("Spells");
        WitherNecromancerLimit = BUILDER.defineInRange("witherNecromancerLimit", 8, 1, Integer.MAX_VALUE);
        SpellDamageMultiplier = BUILDER.defineInRange("spellDamageMultiplier", 1.0D, 0.0D, Double.MAX_VALUE);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
