// Stand-in for Goety's RingItem.
package com.Polarice3.Goety.common.items.curios;

import net.minecraft.world.item.*;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class RingItem extends Item implements ICurioItem {
    public RingItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }
}
