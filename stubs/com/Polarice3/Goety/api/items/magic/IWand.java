// Stand-in for Goety's IWand.
package com.Polarice3.Goety.api.items.magic;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public interface IWand {
    String FOCUS_TAG = "Focus";

    static ItemStack getFocus(ItemStack wand) {
        CompoundTag tag = wand.m_41783_();
        if (tag == null || !tag.m_128441_(FOCUS_TAG)) {
            return ItemStack.f_41583_;
        }
        return ItemStack.m_41712_(tag.m_128469_(FOCUS_TAG));
    }

    static void setFocus(ItemStack wand, ItemStack focus) {
        if (focus.m_41619_()) {
            CompoundTag tag = wand.m_41783_();
            if (tag != null) {
                tag.m_128473_(FOCUS_TAG);
            }
            return;
        }
        wand.m_41784_().m_128365_(FOCUS_TAG, focus.m_41739_(new CompoundTag()));
    }
}
