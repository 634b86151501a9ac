// Stand-in for Goety's com.Polarice3.Goety.config.MainConfig, written from this mod's callers: called members only.
package com.Polarice3.Goety.config;

public class MainConfig {
    public static class DarkAnvilCap {
    }
    public static class DarkAnvilIgnoreMaxLevels {
    }
    public static class DarkAnvilRepairCost {
    }
    public static class DarkAnvilTakePoints {
    }
    public static class SpecialBossBar {
    }
}
