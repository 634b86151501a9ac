// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_ = 8;
    protected int f_97729_ = 6;
    protected int f_97731_ = f_97727_ - 94;
    protected final T f_97732_;
    protected final Component f_169604_;
    protected Slot f_97734_;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        f_97732_ = menu;
        f_169604_ = inventory.m_5446_();
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    // Labels are drawn relative to the panel's corner.
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        f_97734_ = null;
        for (Slot slot : f_97732_.f_38839_) {
            int x = mouseX - f_97735_ - slot.f_40220_;
            int y = mouseY - f_97736_ - slot.f_40221_;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) {
                f_97734_ = slot;
            }
        }
        m_280003_(graphics, mouseX, mouseY);
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 4210752, false);
        graphics.m_280614_(f_96547_, f_169604_, 8, f_97731_, 4210752, false);
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        if (f_97734_ != null && f_97734_.m_6657_()) {
            graphics.m_280153_(f_96547_, f_97734_.m_7993_(), mouseX, mouseY);
        }
    }

    // The inventory key (E, GLFW key 69) closes the screen too; every key is consumed.
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Minecraft reads the inventory key from the key bindings and also handles hotbar-number
        // swaps here; this stub checks E only.
        if (!super.m_7933_(keyCode, scanCode, modifiers) && keyCode == 69) {
            m_7379_();
        }
        return true;
    }

    protected void m_181908_() {
    }

    @Override
    public void m_7379_() {
        f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }
}
