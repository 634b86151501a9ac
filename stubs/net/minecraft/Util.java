// Stand-in for Minecraft's net.minecraft.Util, written from this mod's callers: called members only.
package net.minecraft;

public class Util {
    // isBlank: null, empty or only whitespace.
    public static boolean m_288217_(String s) {
        return s == null || s.isBlank();
    }
}
