// Stand-in for Goety's MagicHatItem.
package com.Polarice3.Goety.common.items.curios;

import net.minecraft.world.item.*;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class MagicHatItem extends Item implements ICurioItem {
    public MagicHatItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }
}
