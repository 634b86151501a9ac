// Stand-in for Goety's com.Polarice3.Goety.utils.MathHelper, written from this mod's callers: called members only.
package com.Polarice3.Goety.utils;

public class MathHelper {
    public static int secondsToTicks(int seconds) {
        return seconds * 20;
    }
}
