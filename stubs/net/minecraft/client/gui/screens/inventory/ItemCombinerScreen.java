// Stand-in for Minecraft's ItemCombinerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public abstract class ItemCombinerScreen<T extends ItemCombinerMenu> extends AbstractContainerScreen<T>
        implements ContainerListener {
    private final ResourceLocation menuResource;

    public ItemCombinerScreen(T menu, Inventory inventory, Component title, ResourceLocation menuResource) {
        super(menu, inventory, title);
        this.menuResource = menuResource;
    }

    protected void m_5653_() {
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        m_5653_();
        f_97732_.m_38893_(this);
    }

    @Override
    public void m_7861_() {
        f_97732_.m_38943_(this);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_6691_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }

    protected void m_6691_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280218_(menuResource, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        m_266390_(graphics, f_97735_, f_97736_);
    }

    protected void m_266390_(GuiGraphics graphics, int x, int y) {
    }

    @Override
    public void m_7934_(AbstractContainerMenu menu, int slotIndex, ItemStack stack) {
    }
}
