// Stand-in for L_Ender's Cataclysm's CMCommonConfig.
package com.github.L_Ender.cataclysm.config;

public class CMCommonConfig {
    public static class WASW {
        public static double missileDamage = 16.0D;
    }

    public static class Brontes {
        public static double stormdamage = 8.0D;
        public static double stormareadamage = 5.0D;
    }

    public static class Ceraunus {
        public static double waveDamage = 7.0D;
    }

    public static class CursedBow {
        public static double damage = 6.0D;
    }

    public static class SoulRender {
        public static double phantomHalberdDamage = 11.0D;
    }

    public static class WrathOfTheDesert {
        public static double damage = 10.0D;
    }
}
