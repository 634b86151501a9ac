// Stand-in for Goety's ISpell.
package com.Polarice3.Goety.api.magic;

import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface ISpell {
    default int defaultSoulCost() {
        return 0;
    }

    default int defaultCastDuration() {
        return 0;
    }

    default int defaultSpellCooldown() {
        return 0;
    }

    default SpellType getSpellType() {
        return SpellType.NONE;
    }

    @Nullable
    default SoundEvent CastingSound(LivingEntity caster) {
        return ModSounds.CAST_SPELL.get();
    }

    default boolean conditionsMet(Level level, LivingEntity caster) {
        return true;
    }

    default void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
    }
}
