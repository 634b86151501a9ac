// Stand-in for Goety's Spell.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.*;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public abstract class Spell implements ISpell {
    @Override
    public int defaultSoulCost() {
        return 0;
    }

    @Override
    public int defaultCastDuration() {
        return 0;
    }

    @Override
    public int defaultSpellCooldown() {
        return 0;
    }

    @Override
    public SpellType getSpellType() {
        return SpellType.NONE;
    }

    @Override
    public List<Enchantment> acceptedEnchantments() {
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public SoundEvent CastingSound(LivingEntity caster) {
        return ModSounds.CAST_SPELL.get();
    }

    @Override
    public boolean conditionsMet(Level level, LivingEntity caster) {
        return true;
    }

    @Override
    public void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
    }

    public int soulCost(LivingEntity caster, ItemStack staff) {
        return Math.max(0, Math.round(this.defaultSoulCost() * SEHelper.soulDiscount(caster)));
    }

    public int castDuration(LivingEntity caster, ItemStack staff) {
        return (int) (this.defaultCastDuration() / WandUtil.castingSpeed(caster));
    }

    public int spellCooldown(LivingEntity caster, ItemStack staff) {
        return this.defaultSpellCooldown();
    }

    public void startSpell(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
    }

    public void useSpell(ServerLevel level, LivingEntity caster, ItemStack staff, int castTime, SpellStat spellStat) {
    }

    public void useParticle(Level level, LivingEntity caster, ItemStack staff) {
    }

    public void stopSpell(ServerLevel level, LivingEntity caster, ItemStack staff, ItemStack focus, int castTime, SpellStat spellStat) {
    }

    public boolean isShifting(LivingEntity caster) {
        return caster.m_6144_();
    }

    public void playSound(ServerLevel level, LivingEntity caster, SoundEvent sound) {
        level.m_5594_(null, caster.m_20183_(), sound, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
