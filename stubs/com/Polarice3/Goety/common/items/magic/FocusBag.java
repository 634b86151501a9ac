// Stand-in for Goety's FocusBag.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.api.items.magic.IFocus;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class FocusBag extends Item {
    public static final int SLOTS = 10;

    public FocusBag() {
        super(new Item.Properties().m_41487_(1));
    }

    public static ItemStack getFocus(ItemStack bag, int slot) {
        CompoundTag tag = bag.m_41783_();
        String key = "Slot" + slot;
        if (tag == null || !tag.m_128441_(key)) {
            return ItemStack.f_41583_;
        }
        return ItemStack.m_41712_(tag.m_128469_(key));
    }

    public static void setFocus(ItemStack bag, int slot, ItemStack focus) {
        String key = "Slot" + slot;
        if (focus.m_41619_()) {
            CompoundTag tag = bag.m_41783_();
            if (tag != null) {
                tag.m_128473_(key);
            }
        } else {
            bag.m_41784_().m_128365_(key, focus.m_41739_(new CompoundTag()));
        }
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new Provider(stack);
    }

    private static class Provider implements ICapabilityProvider {
        private final LazyOptional<IItemHandler> handler;

        Provider(ItemStack bag) {
            Handler inventory = new Handler(bag);
            this.handler = LazyOptional.of(() -> inventory);
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
            return capability == ForgeCapabilities.ITEM_HANDLER ? this.handler.cast() : LazyOptional.empty();
        }
    }

    public static class Handler implements IItemHandler {
        private final ItemStack bag;

        public Handler(ItemStack bag) {
            this.bag = bag;
        }

        @Override
        public int getSlots() {
            return SLOTS;
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            return getFocus(this.bag, slot);
        }

        public void setStackInSlot(int slot, ItemStack stack) {
            setFocus(this.bag, slot, stack);
        }

        public boolean isItemValid(int slot, ItemStack stack) {
            return stack.m_41720_() instanceof IFocus;
        }

        public int getSlotLimit(int slot) {
            return 1;
        }

        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            if (stack.m_41619_() || !this.isItemValid(slot, stack) || !this.getStackInSlot(slot).m_41619_()) {
                return stack;
            }
            if (!simulate) {
                this.setStackInSlot(slot, stack.m_255036_(1));
            }
            ItemStack rest = stack.m_41777_();
            rest.m_41774_(1);
            return rest;
        }

        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            ItemStack inSlot = this.getStackInSlot(slot);
            if (amount <= 0 || inSlot.m_41619_()) {
                return ItemStack.f_41583_;
            }
            if (!simulate) {
                this.setStackInSlot(slot, ItemStack.f_41583_);
            }
            return inSlot;
        }
    }
}
