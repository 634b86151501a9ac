// Stand-in for Minecraft's SharedConstants.
package net.minecraft;

public class SharedConstants {
    public static String m_136190_(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c != '\u00a7' && c >= ' ' && c != 127) sb.append(c);
        }
        return sb.toString();
    }
}
