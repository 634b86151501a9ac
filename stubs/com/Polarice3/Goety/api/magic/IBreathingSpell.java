// Stand-in for Goety's IBreathingSpell.
package com.Polarice3.Goety.api.magic;

import com.Polarice3.Goety.common.magic.SpellStat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IBreathingSpell extends ISpell {
    default void showWandBreath(LivingEntity caster, ItemStack staff, SpellStat spellStat) {
    }
}
