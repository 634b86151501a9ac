// Stand-in for Goety's FocusBag.
package com.Polarice3.Goety.common.items.magic;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class FocusBag extends Item {
    public FocusBag() {
        super(new Item.Properties().m_41487_(1));
    }

    // Slot n lives in the bag's tag under "Slot<n>".
    public static ItemStack getFocus(ItemStack bag, int slot) {
        CompoundTag tag = bag.m_41783_();
        return tag == null || !tag.m_128441_("Slot" + slot) ? ItemStack.f_41583_ : ItemStack.m_41712_(tag.m_128469_("Slot" + slot));
    }

    public static void setFocus(ItemStack bag, int slot, ItemStack focus) {
        bag.m_41784_().m_128365_("Slot" + slot, focus.m_41739_(new CompoundTag()));
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack bag, @Nullable CompoundTag nbt) {
        IItemHandler handler = new IItemHandler() {
            @Override
            public int getSlots() {
                return 10;
            }

            @Override
            public ItemStack getStackInSlot(int slot) {
                return getFocus(bag, slot);
            }
        };
        return new ICapabilityProvider() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
                return capability == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> handler).cast() : LazyOptional.empty();
            }
        };
    }
}
