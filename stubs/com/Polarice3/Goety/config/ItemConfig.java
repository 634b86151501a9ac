// Stand-in for Goety's com.Polarice3.Goety.config.ItemConfig, written from this mod's callers: called members only.
package com.Polarice3.Goety.config;

public class ItemConfig {
    public static class DarkScytheSouls {
    }
    public static class NetherStaffDamage {
    }
}
