// Stand-in for Minecraft's net.minecraft.client.gui.components.events.GuiEventListener, written from this mod's callers: called members only.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    /** keyPressed */
    default boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    /** charTyped */
    default boolean m_5534_(char codePoint, int modifiers) {
        return false;
    }

    /** setFocused */
    void m_93692_(boolean focused);

    /** isFocused */
    boolean m_93696_();
}
