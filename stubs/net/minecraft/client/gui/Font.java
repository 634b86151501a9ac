// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

// Every character 6 pixels wide.
public class Font {
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }
}
