// Stand-in for Curios API's ICuriosHelper.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

import top.theillusivec4.curios.api.*;

public interface ICuriosHelper {
    default Optional<SlotResult> findFirstCurio(LivingEntity entity, Item item) {
        return findFirstCurio(entity, stack -> stack.m_41720_() == item);
    }

    default Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
        // Throws without a curios inventory, where Curios returns empty.
        return CuriosApi.getCuriosInventory(entity).orElseThrow().findFirstCurio(filter);
    }
}
