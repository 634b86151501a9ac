// Stand-in for Goety's CuriosFinder.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.CuriosApi;

public class CuriosFinder {
    public static boolean hasCurio(LivingEntity living, Item item) {
        return CuriosApi.getCuriosHelper().findFirstCurio(living, item).isPresent();
    }
}
