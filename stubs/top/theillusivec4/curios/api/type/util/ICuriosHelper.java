// Stand-in for Curios API's ICuriosHelper.
package top.theillusivec4.curios.api.type.util;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

import top.theillusivec4.curios.api.*;

public interface ICuriosHelper {
    default Optional<SlotResult> findFirstCurio(LivingEntity entity, Item item) {
        return CuriosApi.getCuriosInventory(entity).flatMap(inv -> inv.findFirstCurio(item));
    }

    default Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
        return CuriosApi.getCuriosInventory(entity).flatMap(inv -> inv.findFirstCurio(filter));
    }

    default List<SlotResult> findCurios(LivingEntity entity, Item item) {
        return CuriosApi.getCuriosInventory(entity).map(inv -> inv.findCurios(item)).orElse(List.of());
    }

    default List<SlotResult> findCurios(LivingEntity entity, Predicate<ItemStack> filter) {
        return CuriosApi.getCuriosInventory(entity).map(inv -> inv.findCurios(filter)).orElse(List.of());
    }
}
