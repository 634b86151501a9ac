// Stand-in for Goety's ISpell.
package com.Polarice3.Goety.api.magic;

import com.Polarice3.Goety.common.magic.SpellStat;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public interface ISpell {
    int defaultSoulCost();

    int defaultCastDuration();

    int defaultSpellCooldown();

    SpellType getSpellType();

    List<Enchantment> acceptedEnchantments();

    @Nullable
    SoundEvent CastingSound(LivingEntity caster);

    boolean conditionsMet(Level level, LivingEntity caster);

    void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat spellStat);
}
