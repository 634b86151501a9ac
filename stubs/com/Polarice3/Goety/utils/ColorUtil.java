// Stand-in for Goety's ColorUtil.
package com.Polarice3.Goety.utils;

// It only feeds particles, which are not drawn here, so the colour is not kept.
public class ColorUtil {
    public ColorUtil(int color) {
    }
}
