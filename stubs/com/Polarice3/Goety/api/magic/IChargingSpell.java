// Stand-in for Goety's com.Polarice3.Goety.api.magic.IChargingSpell, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.magic;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * A spell held down like a bow: after castUp ticks it fires a result every Cooldown ticks, up to
 * shotsNumber shots (0 = no shot limit), or for as long as it is held when everCharge is true.
 */
public interface IChargingSpell extends ISpell {
    default int castUp(LivingEntity caster, ItemStack staff) {
        return 0;
    }

    default int shotsNumber(LivingEntity caster, ItemStack staff) {
        return 0;
    }

    /** Ticks between two shots; shots is how many were fired so far. */
    default int Cooldown(LivingEntity caster, ItemStack staff, int shots) {
        return this.defaultSpellCooldown();
    }

    default boolean everCharge() {
        return false;
    }
}
