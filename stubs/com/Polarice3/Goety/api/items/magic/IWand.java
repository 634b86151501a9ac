// Stand-in for Goety's IWand.
package com.Polarice3.Goety.api.items.magic;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public interface IWand {
    // The focus is kept in the wand's tag under "Focus".
    static ItemStack getFocus(ItemStack wand) {
        CompoundTag tag = wand.m_41783_();
        return tag == null || !tag.m_128441_("Focus") ? ItemStack.f_41583_ : ItemStack.m_41712_(tag.m_128469_("Focus"));
    }

    static void setFocus(ItemStack wand, ItemStack focus) {
        wand.m_41784_().m_128365_("Focus", focus.m_41739_(new CompoundTag()));
    }
}
