// Stand-in for Curios API's CuriosApi.
package top.theillusivec4.curios.api;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static final ICuriosHelper HELPER = new ICuriosHelper() {
    };

    public static ICuriosHelper getCuriosHelper() {
        return HELPER;
    }

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Any entity gets an empty inventory on first ask, not only those that Curios gives slots.
        return Optional.of(INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new));
    }

    // Called from LivingEntity's tick.
    public static void tickCurios(LivingEntity entity) {
        ICuriosItemHandler inventory = INVENTORIES.get(entity);
        if (inventory != null) {
            inventory.tick();
        }
    }
}
