// Stand-in for Goety's com.Polarice3.Goety.utils.BlockFinder, written from this mod's callers: called members only.
package com.Polarice3.Goety.utils;

public class BlockFinder {
    public static class SummonRadius {
    }
    public static class SummonWaterRadius {
    }
}
