// Stand-in for Goety's Spell.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.ISpell;
import com.Polarice3.Goety.utils.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Spell implements ISpell {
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
