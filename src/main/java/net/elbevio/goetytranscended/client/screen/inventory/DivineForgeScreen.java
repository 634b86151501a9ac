/*
 * Draws the divine forge container screen over a DivineForgeMenu. The constructor fixes the panel
 * size and two label offsets, the background pass blits one texture at the panel's screen origin,
 * and the render pass runs the inherited container drawing before one more call, so that call's
 * output lands on top.
 */
package net.elbevio.goetytranscended.client.screen.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.elbevio.goetytranscended.client.inventory.container.DivineForgeMenu;

public class DivineForgeScreen extends AbstractContainerScreen<DivineForgeMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("goetytranscended", "textures/gui/divine_forge.png");

    private static final ItemStack[] SLOT_ICONS = new ItemStack[]{
            new ItemStack(Items.f_41852_),
            new ItemStack(Items.f_41852_),
            new ItemStack(Items.f_41852_),
            new ItemStack(Items.f_41852_),
            new ItemStack(Items.f_41852_),
            new ItemStack(Items.f_41852_)
    };

    public DivineForgeScreen(DivineForgeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The first two values are also the width and height of the region the background pass
        // copies from divine_forge.png, starting at its top-left corner, so changing them changes
        // how much of the texture is shown.
        this.f_97726_ = 175;
        this.f_97727_ = 165;
        this.f_97729_ = 6;
        this.f_97731_ = 74;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280218_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);

        // Walks the first SLOT_ICONS.length menu slots, six here, so the menu needs at least six
        // slots.
        for (int i = 0; i < SLOT_ICONS.length; i++) {
            Slot slot = this.f_97732_.m_38853_(i);
            if (!slot.m_6657_()) {
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        // Runs after the superclass render so whatever it draws sits above the slots and items.
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
