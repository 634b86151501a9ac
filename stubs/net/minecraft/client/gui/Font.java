// Stand-in for Minecraft's net.minecraft.client.gui.Font, written from this mod's callers: called members only.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** No glyphs are loaded: every character is 6 pixels wide, lines are 9 high. */
public class Font {
    /** lineHeight */
    public final int f_92710_ = 9;

    public Font() {
    }

    /** width(String) */
    public int m_92895_(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    /** width(FormattedText) */
    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }
}
