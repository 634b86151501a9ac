// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;

    protected int f_97728_;
    protected int f_97729_;
    protected int f_97730_;
    protected int f_97731_;

    protected final T f_97732_;

    protected final Component f_169604_;

    protected Slot f_97734_;

    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = inventory.m_5446_();
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(f_97735_, f_97736_, 0.0F);
        f_97734_ = null;
        for (Slot slot : f_97732_.f_38839_) {
            if (mouseX >= f_97735_ + slot.f_40220_ - 1 && mouseX < f_97735_ + slot.f_40220_ + 17
                    && mouseY >= f_97736_ + slot.f_40221_ - 1 && mouseY < f_97736_ + slot.f_40221_ + 17) {
                f_97734_ = slot;
            }
        }
        m_280003_(graphics, mouseX, mouseY);
        graphics.m_280168_().m_85849_();
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 4210752, false);
        graphics.m_280614_(f_96547_, f_169604_, f_97730_, f_97731_, 4210752, false);
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        if (f_97734_ != null && f_97734_.m_6657_()) {
            graphics.m_280153_(f_96547_, f_97734_.m_7993_(), mouseX, mouseY);
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (super.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        }
        if (keyCode == 69) {
            m_7379_();
        }
        return true;
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        m_181908_();
    }

    protected void m_181908_() {
    }

    @Override
    public void m_7379_() {
        f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }

    @Override
    public T m_6262_() {
        return f_97732_;
    }
}
