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
        NecromancerServantTexture = BUILDER.comment("Whether servant necromancers use the servant texture, Default: true")
                .define("necromancerServantTexture", true);
        NecromancerSoulJar = BUILDER.comment("Whether a dying servant necromancer goes into an empty soul jar of its owner, Default: true")
                .define("necromancerSoulJar", true);
        NecromancerSummonsLife = BUILDER.comment("Whether summons of hostile necromancers have a limited life, Default: true")
                .define("necromancerSummonsLife", true);
        BUILDER.pop();
        BUILDER.push("Servants");
        SummonLifespan = BUILDER.comment("Base lifespan of a limited summon in seconds, Default: 30")
                .defineInRange("summonLifespan", 30, 1, Integer.MAX_VALUE);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
