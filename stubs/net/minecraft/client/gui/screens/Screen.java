// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

// Without a mouse, added widgets only matter through focus and keys.
public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    private GuiEventListener focused;

    protected Screen(Component title) {
        f_96539_ = title;
    }

    // No keyboard: shift is never held.
    public static boolean m_96638_() {
        return false;
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_7522_(null);
        m_7856_();
    }

    protected void m_7856_() {
    }

    /**
     * Minecraft records an added widget among the screen's children; this stub only hands it back
     * and keeps nothing.
     */
    protected <T extends GuiEventListener> T m_7787_(T widget) {
        return widget;
    }

    protected void m_264313_(GuiEventListener listener) {
        m_7522_(listener);
    }

    public void m_7522_(GuiEventListener listener) {
        if (focused != null) {
            focused.m_93692_(false);
        }
        if (listener != null) {
            listener.m_93692_(true);
        }
        focused = listener;
    }

    // Escape (GLFW key 256) closes the screen; other keys go to the focused widget.
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            m_7379_();
            return true;
        }
        return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, -1072689136);
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public void m_7861_() {
    }
}
