// Stand-in for Goety's SpellConfig.
package com.Polarice3.Goety.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class SpellConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Integer> WitherNecromancerLimit;
    public static final ForgeConfigSpec.ConfigValue<Double> SpellDamageMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Integer> MinistrousLimit;

    static {
        BUILDER.push("Spells");
        WitherNecromancerLimit = BUILDER.comment("How many summons a wither necromancer may have at once, Default: 8")
                .defineInRange("witherNecromancerLimit", 8, 1, Integer.MAX_VALUE);
        SpellDamageMultiplier = BUILDER.comment("Multiplier applied to spell damage, Default: 1.0")
                .defineInRange("spellDamageMultiplier", 1.0D, 0.0D, Double.MAX_VALUE);
        MinistrousLimit = BUILDER.comment("How many Ministrous servants a caster may have at once, Default: 4")
                .defineInRange("ministrousLimit", 4, 1, Integer.MAX_VALUE);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
