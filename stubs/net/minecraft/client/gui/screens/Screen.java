// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen, written from this mod's callers: called members only.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private static boolean shiftDown;

    /** title */
    protected final Component f_96539_;
    /** minecraft */
    protected Minecraft f_96541_;
    /** width, height */
    public int f_96543_;
    public int f_96544_;
    /** font */
    protected Font f_96547_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** hasShiftDown: the keyboard state, set with setShiftDown (no keyboard here) */
    public static boolean m_96638_() {
        return shiftDown;
    }

    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }

    /** getTitle */
    public Component m_96636_() {
        return f_96539_;
    }

    /** init(Minecraft, width, height): takes the client's font and size, clears the widgets, runs init() */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        m_7522_(null);
        m_7856_();
    }

    /** init: subclasses add their widgets */
    protected void m_7856_() {
    }

    /** resize */
    public void m_6574_(Minecraft minecraft, int width, int height) {
        m_6575_(minecraft, width, height);
    }

    /** addWidget */
    protected <T extends GuiEventListener> T m_7787_(T widget) {
        children.add(widget);
        return widget;
    }

    /** children */
    public List<? extends GuiEventListener> m_6702_() {
        return Collections.unmodifiableList(children);
    }

    /** setInitialFocus */
    protected void m_264313_(GuiEventListener listener) {
        m_7522_(listener);
    }

    /** setFocused */
    public void m_7522_(GuiEventListener listener) {
        if (focused != null) {
            focused.m_93692_(false);
        }
        if (listener != null) {
            listener.m_93692_(true);
        }
        this.focused = listener;
    }

    /** getFocused */
    public GuiEventListener m_7222_() {
        return focused;
    }

    /** keyPressed: Escape closes the screen, other keys go to the focused widget */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            m_7379_();
            return true;
        }
        return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
    }

    /** charTyped: goes to the focused widget */
    public boolean m_5534_(char codePoint, int modifiers) {
        return focused != null && focused.m_5534_(codePoint, modifiers);
    }

    /** render */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    /** renderBackground: the dim overlay */
    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, -1072689136);
    }

    /** tick */
    public void m_86600_() {
    }

    /** onClose */
    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    /** removed: called when the client replaces this screen */
    public void m_7861_() {
    }
}
