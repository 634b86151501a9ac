// Stand-in for Goety's MobsConfig.
package com.Polarice3.Goety.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class MobsConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> NecromancerServantTexture;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NecromancerSoulJar;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NecromancerSummonsLife;
    public static final ForgeConfigSpec.ConfigValue<Integer> SummonLifespan;

    static {
        BUILDER.push("Necromancer");
        NecromancerServantTexture = BUILDER.define("necromancerServantTexture", true);
        NecromancerSoulJar = BUILDER.define("necromancerSoulJar", true);
        NecromancerSummonsLife = BUILDER.define("necromancerSummonsLife", true);
        BUILDER.pop();
        BUILDER.push("Servants");
        SummonLifespan = BUILDER.defineInRange("summonLifespan", 30, 1, Integer.MAX_VALUE);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
