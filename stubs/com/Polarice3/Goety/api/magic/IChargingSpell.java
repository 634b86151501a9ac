// Stand-in for Goety's IChargingSpell.
package com.Polarice3.Goety.api.magic;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IChargingSpell extends ISpell {
    default int castUp(LivingEntity caster, ItemStack staff) {
        return 0;
    }

    default int shotsNumber(LivingEntity caster, ItemStack staff) {
        return 0;
    }

    default int Cooldown(LivingEntity caster, ItemStack staff, int shots) {
        return this.defaultSpellCooldown();
    }

    default boolean everCharge() {
        return false;
    }
}
