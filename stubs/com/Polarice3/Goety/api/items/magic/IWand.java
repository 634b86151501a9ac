// Stand-in for Goety's com.Polarice3.Goety.api.items.magic.IWand, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.items.magic;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** An item that holds a focus in its tag and casts that focus's spell. */
public interface IWand {
    String FOCUS_TAG = "Focus";

    /** The focus stored in the wand stack, or the empty stack. */
    static ItemStack getFocus(ItemStack wand) {
        CompoundTag tag = wand.m_41783_();
        if (tag == null || !tag.m_128441_(FOCUS_TAG)) {
            return ItemStack.f_41583_;
        }
        return ItemStack.m_41712_(tag.m_128469_(FOCUS_TAG));
    }

    /** Stores a copy of the focus in the wand; an empty focus clears it. */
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
