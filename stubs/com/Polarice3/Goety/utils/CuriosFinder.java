// Stand-in for Goety's CuriosFinder.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

import top.theillusivec4.curios.api.*;

public class CuriosFinder {
    public static boolean hasCurio(LivingEntity living, Item item) {
        return CuriosApi.getCuriosHelper().findFirstCurio(living, item).isPresent();
    }

    public static ItemStack findCurio(LivingEntity living, Item item) {
        return CuriosApi.getCuriosHelper().findFirstCurio(living, item).map(SlotResult::stack).orElse(ItemStack.f_41583_);
    }
}
