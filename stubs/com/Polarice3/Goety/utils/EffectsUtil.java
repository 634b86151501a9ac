// Stand-in for Goety's com.Polarice3.Goety.utils.EffectsUtil, written from this mod's callers: called members only.
package com.Polarice3.Goety.utils;

public class EffectsUtil {
    /** The duration Minecraft 1.20 treats as never running out. */
    public static int infiniteEffect() {
        return -1;
    }
}
