// Stand-in for Curios API's top.theillusivec4.curios.api.SlotContext, written from this mod's callers: called members only.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

/** Where a curio sits: slot type identifier, wearer and index within that slot type. */
public record SlotContext(String identifier, LivingEntity entity, int index, boolean cosmetic, boolean visible) {

    public SlotContext(String identifier, LivingEntity entity, int index) {
        this(identifier, entity, index, false, true);
    }
}
