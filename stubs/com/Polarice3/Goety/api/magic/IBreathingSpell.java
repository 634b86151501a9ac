// Stand-in for Goety's com.Polarice3.Goety.api.magic.IBreathingSpell, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.magic;

import com.Polarice3.Goety.common.magic.SpellStat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** A spell breathed out of the wand as a stream; showWandBreath draws the stream. */
public interface IBreathingSpell extends ISpell {
    /** Particles only, so nothing happens here (particles are not rebuilt). */
    default void showWandBreath(LivingEntity caster, ItemStack staff, SpellStat spellStat) {
    }
}
