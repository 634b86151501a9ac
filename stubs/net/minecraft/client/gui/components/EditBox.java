// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

// Drawn as its text only: borders and the cursor are not drawn.
public class EditBox implements GuiEventListener {
    private final Font font;
    private final int x;
    private final int y;
    private String value = "";
    private int maxLength = 32;
    private boolean canLoseFocus = true;
    private boolean isEditable = true;
    private boolean focused;
    private int textColor = 14737632;
    private int textColorUneditable = 7368816;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
    }

    // The cursor blink tick.
    public void m_94120_() {
    }

    public void m_94190_(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    public void m_94202_(int color) {
        textColor = color;
    }

    public void m_94205_(int color) {
        textColorUneditable = color;
    }

    public void m_94182_(boolean bordered) {
    }

    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) {
            m_94144_(value);
        }
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    /**
     * Text enters the box only through this call, since this stub has no charTyped, so characters
     * typed into the game's box never reach it here.
     */
    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (responder != null) {
            responder.accept(value);
        }
    }

    public String m_94155_() {
        return value;
    }

    public void m_94186_(boolean editable) {
        isEditable = editable;
    }

    public boolean m_94204_() {
        return focused && isEditable;
    }

    // Backspace (GLFW key 259) deletes the last character.
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Every key but backspace is refused, unlike the game's box, which also moves the cursor,
        // deletes forward and handles select, copy and paste.
        if (!m_94204_() || keyCode != 259) {
            return false;
        }
        if (!value.isEmpty()) {
            m_94144_(value.substring(0, value.length() - 1));
        }
        return true;
    }

    @Override
    public void m_93692_(boolean focused) {
        if (canLoseFocus || focused) {
            this.focused = focused;
        }
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280056_(font, value, x, y, isEditable ? textColor : textColorUneditable, true);
    }
}
