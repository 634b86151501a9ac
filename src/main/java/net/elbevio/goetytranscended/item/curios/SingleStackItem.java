/*
 * Base curio item for one-per-stack items: the no-argument constructor caps stacks at 1 via
 * m_41487_, m_8120_ holds only for a stack of count 1, m_6473_ returns 15, and canEquipFromUse
 * always allows equipping.
 */
package net.elbevio.goetytranscended.item.curios;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SingleStackItem extends Item implements ICurioItem {
    public SingleStackItem() {
        this(new Item.Properties().m_41487_(1));
    }

    public SingleStackItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_8120_(ItemStack pStack) {
        return pStack.m_41613_() == 1;
    }

    public int m_6473_() {
        return 15;
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }
}
