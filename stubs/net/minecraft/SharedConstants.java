// Stand-in for Minecraft's net.minecraft.SharedConstants, written from this mod's callers: called members only.
package net.minecraft;

public class SharedConstants {
    // filterText: drops the characters chat does not allow (section sign, control characters, DEL).
    public static String m_136190_(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c != '\u00a7' && c >= ' ' && c != 127) sb.append(c);
        }
        return sb.toString();
    }
}
