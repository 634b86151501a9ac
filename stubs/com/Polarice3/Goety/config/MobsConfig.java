// Stand-in for Goety's com.Polarice3.Goety.config.MobsConfig, written from this mod's callers: called members only.
package com.Polarice3.Goety.config;

public class MobsConfig {
    public static class NecromancerServantTexture {
    }
    public static class NecromancerSoulJar {
    }
    public static class NecromancerSummonsLife {
    }
}
