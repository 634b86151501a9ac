// Stand-in for Goety's MathHelper.
package com.Polarice3.Goety.utils;

public class MathHelper {
    public static int secondsToTicks(int seconds) {
        return seconds * 20;
    }
}
