// Stand-in for Goety's EffectsUtil.
package com.Polarice3.Goety.utils;

public class EffectsUtil {
    public static int infiniteEffect() {
        return -1;
    }
}
