/*
 * Provides the container menu for a ring item that stores six items inside its own stack.
 * RingContainer loads the stored stacks from the ring and, through a change listener, writes every
 * change straight back; closing the menu writes the slot contents back once more. Slots are added
 * in a fixed order: six ring slots (menu indices 0 to 5), 27 main-inventory slots (6 to 32), then
 * nine hotbar slots (33 to 41). The shift-click and close logic rely on that order.
 */
package net.elbevio.goetytranscended.client.inventory.container;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.item.curios.DivineForgeRingItem;

public class DivineForgeMenu extends AbstractContainerMenu {
    /**
     * This is the number of ring slots, and it also marks where the player slots begin in the
     * menu's slot list.
     */
    private static final int CONTAINER_SLOTS = 6;
    private final ItemStack ringStack;

    /**
     * This constructor reads the ring stack sent with the open request out of the buffer, then
     * delegates to the main constructor.
     */
    public DivineForgeMenu(int containerId, Inventory playerInventory, FriendlyByteBuf buffer) {
        this(containerId, playerInventory, buffer.m_130267_());
    }

    public DivineForgeMenu(int containerId, Inventory playerInventory, ItemStack ringStack) {
        super(GTModContainerType.DIVINE_FORGE.get(), containerId);
        this.ringStack = ringStack;
        SimpleContainer storage = new RingContainer(ringStack);

        int nextSlot = 0;
        for (int row = 0; row < 1; ++row) {
            for (int column = 0; column < CONTAINER_SLOTS; ++column) {
                int containerSlot = nextSlot++;
                // Ring slots sit in one row, 18 pixels apart: column 5 gives x = 8 + 90 = 98.
                this.m_38897_(new Slot(storage, containerSlot, 8 + column * 18, 21) {
                    @Override
                    public boolean m_5857_(ItemStack stack) {
                        // Each slot defers to RingContainer's rule for its own captured index and
                        // holds at most one item.
                        return storage.m_7013_(containerSlot, stack);
                    }

                    @Override
                    public int m_6641_() {
                        return 1;
                    }
                });
            }
        }

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Inventory indices 9 to 35 form the main grid; for example, row 2, column 8 is
                // index 35 at x 152, y 120.
                this.m_38897_(new Slot(playerInventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
            }
        }

        for (int column = 0; column < 9; ++column) {
            // Inventory indices 0 to 8 are the hotbar, placed in a separate row at y 142.
            this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    public ItemStack getRingStack() {
        return ringStack;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The contents are written into the ring stack, so the menu stays open only while a hand
        // still holds that stack.
        return player.m_21205_() == ringStack || player.m_21206_() == ringStack;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // The first six menu slots are the ring slots, so their contents are copied into the ring
        // on close.
        for (int i = 0; i < CONTAINER_SLOTS; ++i) {
            DivineForgeRingItem.setStoredItem(ringStack, i, this.f_38839_.get(i).m_7993_());
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // A stack in a ring slot moves to the player slots, filled from the end. A player stack
        // moves into the ring slots, where each slot's placement rule applies. If nothing moves,
        // an empty stack is returned.
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            result = stack.m_41777_();
            if (index < CONTAINER_SLOTS) {
                if (!this.m_38903_(stack, CONTAINER_SLOTS, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(stack, 0, CONTAINER_SLOTS, false)) {
                return ItemStack.f_41583_;
            }

            // A fully moved stack leaves the slot empty. Otherwise the slot is marked changed, so
            // the reduced count is saved to the ring.
            if (stack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            return result;
        }
        return result;
    }

    private static class RingContainer extends SimpleContainer {
        RingContainer(ItemStack ringStack) {
            super(CONTAINER_SLOTS);
            for (int i = 0; i < CONTAINER_SLOTS; ++i) {
                // The slots are filled before the listener below is attached, so loading the
                // stored items does not trigger a save.
                super.m_6836_(i, DivineForgeRingItem.getStoredItem(ringStack, i));
            }

            // From here on, any change to the container copies all six slots into the ring stack.
            this.m_19164_(container -> save(ringStack, container));
        }

        @Override
        public boolean m_7013_(int slot, ItemStack stack) {
            // Empty stacks and other divine forge rings are refused, so a ring cannot be stored
            // inside a ring.
            if (stack.m_41619_() || stack.m_150930_(GTItems.RING_OF_THE_DIVINE_FORGE.get())) {
                return false;
            }

            // Slots 0 to 3 take only armor for the head, chest, legs and feet, in that order;
            // slots 4 and 5 take any other item.
            return switch (slot) {
                case 0 ->
                        isArmorFor(stack, EquipmentSlot.HEAD);
                case 1 ->
                        isArmorFor(stack, EquipmentSlot.CHEST);
                case 2 ->
                        isArmorFor(stack, EquipmentSlot.LEGS);
                case 3 ->
                        isArmorFor(stack, EquipmentSlot.FEET);
                default -> true;
            };
        }

        @Override
        public int m_6893_() {
            // Each slot holds one item, matching the per-slot limit of the menu's slots.
            return 1;
        }

        static void save(ItemStack ringStack, Container container) {
            for (int i = 0; i < CONTAINER_SLOTS; ++i) {
                DivineForgeRingItem.setStoredItem(ringStack, i, container.m_8020_(i));
            }
        }
    }

    private static boolean isArmorFor(ItemStack stack, EquipmentSlot slot) {
        // Only an ArmorItem counts, so an item worn on the head that is not an ArmorItem is
        // refused by slot 0.
        return stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == slot;
    }
}
