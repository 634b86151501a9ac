/*
 * An anvil-style screen over ProfanedAnvilMenu puts a text box for a new item name above the
 * menu's slots. Each edit is checked with the menu's m_39020_ and, if accepted, sent to the server
 * as a ServerboundRenameItemPacket. When slot 0 changes, m_7934_ fills the box with that stack's
 * name and enables it only for a non-empty stack. Label drawing reads the menu's m_39028_ cost to
 * show either the cost or a too-expensive message. The box is created in m_5653_, so every other
 * method that touches name needs that call to have run first.
 */
package net.elbevio.goetytranscended.client.screen.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.ItemCombinerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundRenameItemPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.client.inventory.container.ProfanedAnvilMenu;

public class ProfanedAnvilScreen extends ItemCombinerScreen<ProfanedAnvilMenu> {
    private static final ResourceLocation ANVIL_LOCATION = new ResourceLocation("textures/gui/container/anvil.png");
    private static final Component TOO_EXPENSIVE_TEXT = Component.m_237115_("container.repair.expensive");
    private EditBox name;
    private final Player player;

    public ProfanedAnvilScreen(ProfanedAnvilMenu menu, Inventory inventory, Component text) {
        super(menu, inventory, text, ANVIL_LOCATION);
        this.player = inventory.f_35978_;
        this.f_97728_ = 60;
    }

    public void m_181908_() {
        super.m_181908_();
        this.name.m_94120_();
    }

    protected void m_5653_() {
        // The panel is centred in the spare space: with f_96543_ 400 and f_97726_ 176, left is 112
        // and the box starts at x 174.
        int left = (this.f_96543_ - this.f_97726_) / 2;
        int top = (this.f_96544_ - this.f_97727_) / 2;
        this.name = new EditBox(this.f_96547_, left + 62, top + 24, 103, 12, Component.m_237115_("container.repair"));
        this.name.m_94190_(false);
        this.name.m_94202_(-1);
        this.name.m_94205_(-1);
        this.name.m_94182_(false);
        this.name.m_94199_(50);
        this.name.m_94151_(this::onNameChanged);
        this.name.m_94144_("");
        this.m_7787_(this.name);
        this.m_264313_(this.name);
        // m_7934_ later sets this same flag to true once slot 0 receives a non-empty stack.
        this.name.m_94186_(false);
    }

    public void m_6574_(Minecraft minecraft, int width, int height) {
        // The text is read before m_6575_ and written back after it, so whatever was typed
        // survives that call even if it replaces the box.
        String text = this.name.m_94155_();
        this.m_6575_(minecraft, width, height);
        this.name.m_94144_(text);
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            this.f_96541_.f_91074_.m_6915_();
        }

        // The box sees the key first; the parent handler runs only when the box declines it and
        // m_94204_ is false, otherwise the key is consumed.
        return !this.name.m_7933_(keyCode, scanCode, modifiers) && !this.name.m_94204_() ? super.m_7933_(keyCode, scanCode, modifiers) : true;
    }

    private void onNameChanged(String text) {
        Slot slot = this.f_97732_.m_38853_(0);
        if (slot.m_6657_()) {
            String newName = text;
            // When m_41788_ is false for the stack and the text equals its m_41786_ name, an empty
            // name is sent, so leaving the shown name untouched requests no rename.
            if (!slot.m_7993_().m_41788_() && text.equals(slot.m_7993_().m_41786_().getString())) {
                newName = "";
            }

            // Nothing is sent when slot 0 is empty or when m_39020_ rejects the name.
            if (this.f_97732_.m_39020_(newName)) {
                this.f_96541_.f_91074_.f_108617_.m_104955_(new ServerboundRenameItemPacket(newName));
            }
        }

    }

    protected void m_280003_(GuiGraphics gui, int mouseX, int mouseY) {
        super.m_280003_(gui, mouseX, mouseY);
        int cost = this.f_97732_.m_39028_();
        if (cost > 0) {
            int color = 8453920;
            Component component;
            // Costs of zero or less draw nothing; at 40 or more the warning shows unless the
            // player's f_35937_ ability flag is set, while 39 still shows the cost.
            if (cost >= 40 && !this.f_96541_.f_91074_.m_150110_().f_35937_) {
                component = TOO_EXPENSIVE_TEXT;
                color = 16736352;
            } else if (!this.f_97732_.m_38853_(2).m_6657_()) {
                component = null;
            } else {
                component = Component.m_237110_("container.repair.cost", cost);
                if (!this.f_97732_.m_38853_(2).m_8010_(this.player)) {
                    color = 16736352;
                }
            }

            if (component != null) {
                // Text is right-aligned: with f_97726_ 176 and a text width of 50, textX is 116
                // and the fill spans x 114 to 168, y 67 to 79.
                int textX = this.f_97726_ - 8 - this.f_96547_.m_92852_(component) - 2;
                gui.m_280509_(textX - 2, 67, this.f_97726_ - 8, 79, 1325400064);
                gui.m_280430_(this.f_96547_, component, textX, 69, color);
            }
        }

    }

    protected void m_7286_(GuiGraphics gui, float partialTick, int mouseX, int mouseY) {
        super.m_7286_(gui, partialTick, mouseX, mouseY);
        // The sprite row is f_97727_ when slot 0 holds an item and 16 pixels lower when it is
        // empty, switching the look of the name field.
        gui.m_280218_(ANVIL_LOCATION, this.f_97735_ + 59, this.f_97736_ + 20, 0, this.f_97727_ + (this.f_97732_.m_38853_(0).m_6657_() ? 0 : 16), 110, 16);
    }

    public void m_6691_(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        this.name.m_88315_(gui, mouseX, mouseY, partialTick);
    }

    protected void m_266390_(GuiGraphics gui, int x, int y) {
        // The 28 by 21 overlay appears only while an input slot holds something but the slot at
        // index m_266562_ is empty.
        if ((this.f_97732_.m_38853_(0).m_6657_() || this.f_97732_.m_38853_(1).m_6657_()) && !this.f_97732_.m_38853_(this.f_97732_.m_266562_()).m_6657_()) {
            gui.m_280218_(ANVIL_LOCATION, x + 99, y + 45, this.f_97726_, 0, 28, 21);
        }

    }

    public void m_7934_(AbstractContainerMenu abstractContainerMenu, int slotIndex, ItemStack itemStack) {
        if (slotIndex == 0) {
            // Slot 0 changes rewrite the box text, clearing it for an empty stack.
            this.name.m_94144_(itemStack.m_41619_() ? "" : itemStack.m_41786_().getString());
            this.name.m_94186_(!itemStack.m_41619_());
            this.m_7522_(this.name);
        }

    }
}
