// Stand-in for Goety's ItemHelper.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemHelper {
    public static <T extends LivingEntity> void hurtAndBreak(ItemStack stack, int amount, T entity) {
        stack.m_41622_(amount, entity, broken -> {
        });
    }
}
