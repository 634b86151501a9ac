// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.util.AttributeUtils, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.util;

public class AttributeUtils {
    public static class OriginDamage {
    }
}
