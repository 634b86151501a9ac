// Stand-in for Goety's com.Polarice3.Goety.utils.ItemHelper, written from this mod's callers: called members only.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemHelper {
    /** Damages the stack as if its holder used it; a stack that breaks is emptied. */
    public static <T extends LivingEntity> void hurtAndBreak(ItemStack stack, int amount, T entity) {
        stack.m_41622_(amount, entity, broken -> {
        });
    }
}
