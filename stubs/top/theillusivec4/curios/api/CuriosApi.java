// Stand-in for Curios API's CuriosApi.
package top.theillusivec4.curios.api;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosApi {
    public static final String MODID = "curios";

    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static final ICuriosHelper HELPER = new ICuriosHelper() {
    };

    private CuriosApi() {
    }

    public static ICuriosHelper getCuriosHelper() {
        return HELPER;
    }

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        if (entity == null) {
            return Optional.empty();
        }
        return Optional.of(INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new));
    }

    public static void tickCurios(LivingEntity entity) {
        ICuriosItemHandler inventory = INVENTORIES.get(entity);
        if (inventory != null) {
            inventory.tick();
        }
    }
}
