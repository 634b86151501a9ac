// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.config.CMCommonConfig, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.config;

public class CMCommonConfig {
    public static class Brontes {
    }
    public static class Ceraunus {
    }
    public static class CursedBow {
    }
    public static class SoulRender {
    }
    public static class WrathOfTheDesert {
    }
}
