// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class EditBox implements GuiEventListener {
    private final Font font;
    public int x;
    public int y;
    private final int width;
    private final int height;
    public boolean visible = true;
    private String value = "";
    private int maxLength = 32;
    private boolean bordered = true;
    private boolean canLoseFocus = true;
    private boolean isEditable = true;
    private boolean focused;
    private int textColor = 14737632;
    private int textColorUneditable = 7368816;
    private int frame;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void m_94120_() {
        frame++;
    }

    public void m_94190_(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    public void m_94202_(int color) {
        this.textColor = color;
    }

    public void m_94205_(int color) {
        this.textColorUneditable = color;
    }

    public void m_94182_(boolean bordered) {
        this.bordered = bordered;
    }

    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) {
            value = value.substring(0, maxLength);
            onValueChange(value);
        }
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        onValueChange(value);
    }

    public String m_94155_() {
        return value;
    }

    public void m_94164_(String text) {
        String joined = value + text;
        m_94144_(joined.length() > maxLength ? joined.substring(0, maxLength) : joined);
    }

    public void m_94186_(boolean editable) {
        this.isEditable = editable;
    }

    public boolean m_94204_() {
        return visible && focused && isEditable;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!m_94204_()) {
            return false;
        }
        if (keyCode == 259) {
            if (!value.isEmpty()) {
                m_94144_(value.substring(0, value.length() - 1));
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!m_94204_() || codePoint < ' ' || codePoint == 127 || codePoint == '\u00a7') {
            return false;
        }
        m_94164_(String.valueOf(codePoint));
        return true;
    }

    @Override
    public void m_93692_(boolean focused) {
        if (canLoseFocus || focused) {
            this.focused = focused;
        }
    }

    @Override
    public boolean m_93696_() {
        return focused;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (!visible) {
            return;
        }
        if (bordered) {
            graphics.m_280509_(x - 1, y - 1, x + width + 1, y + height + 1, m_93696_() ? -1 : -6250336);
            graphics.m_280509_(x, y, x + width, y + height, -16777216);
        }
        int textX = bordered ? x + 4 : x;
        int textY = bordered ? y + (height - 8) / 2 : y;
        graphics.m_280056_(font, value, textX, textY, isEditable ? textColor : textColorUneditable, true);
    }

    private void onValueChange(String newValue) {
        if (responder != null) {
            responder.accept(newValue);
        }
    }
}
