// Stand-in for Minecraft's GuiEventListener.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    void m_93692_(boolean focused);
}
