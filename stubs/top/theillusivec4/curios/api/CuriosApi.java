// Stand-in for Curios API's top.theillusivec4.curios.api.CuriosApi, written from this mod's callers: called members only.
package top.theillusivec4.curios.api;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

/**
 * Entry point: each living entity gets its own curio inventory on first request (kept while the
 * entity is alive in memory). LivingEntity's tick calls tickCurios so worn curios tick.
 */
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

    /** Ticks the entity's worn curios; does nothing for an entity that never had an inventory. */
    public static void tickCurios(LivingEntity entity) {
        ICuriosItemHandler inventory = INVENTORIES.get(entity);
        if (inventory != null) {
            inventory.tick();
        }
    }
}
