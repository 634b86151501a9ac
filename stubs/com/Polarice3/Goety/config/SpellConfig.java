// Stand-in for Goety's com.Polarice3.Goety.config.SpellConfig, written from this mod's callers: called members only.
package com.Polarice3.Goety.config;

public class SpellConfig {
    public static class WitherNecromancerLimit {
    }
}
