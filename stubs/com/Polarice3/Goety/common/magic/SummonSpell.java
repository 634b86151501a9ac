// Stand-in for Goety's SummonSpell.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.utils.EffectsUtil;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class SummonSpell extends Spell {
    public int SummonDownDuration() {
        return 0;
    }

    public Predicate<LivingEntity> summonPredicate() {
        return entity -> entity instanceof Summoned;
    }

    public int summonLimit() {
        return 64;
    }

    private List<LivingEntity> summons(Level level, LivingEntity caster) {
        Predicate<LivingEntity> predicate = this.summonPredicate();
        return level.m_6443_(LivingEntity.class, caster.m_20191_().m_82400_(64.0D),
                entity -> entity.m_6084_() && entity instanceof IOwned owned && owned.getTrueOwner() == caster && predicate.test(entity));
    }

    @Override
    public boolean conditionsMet(Level level, LivingEntity caster) {
        return this.isShifting(caster) || this.summons(level, caster).size() < this.summonLimit();
    }

    public void commonResult(ServerLevel level, LivingEntity caster) {
        if (this.isShifting(caster)) {
            for (LivingEntity summon : this.summons(level, caster)) {
                summon.m_6074_();
            }
        }
    }

    public void SummonDown(LivingEntity caster) {
        int duration = this.SummonDownDuration();
        if (duration > 0) {
            caster.m_7292_(new MobEffectInstance(GoetyEffects.SUMMON_DOWN.get(), duration, 0, false, false));
        }
    }

    public boolean hasSummonDown(LivingEntity caster) {
        return caster.m_21023_(GoetyEffects.SUMMON_DOWN.get());
    }

    public void SummonSap(LivingEntity caster, LivingEntity summon) {
        if (this.hasSummonDown(caster)) {
            summon.m_21153_(summon.m_21233_() / 2.0F);
        }
    }

    public void setTarget(LivingEntity caster, Mob summon) {
        LivingEntity target = caster instanceof Mob mob ? mob.m_5448_() : caster.m_21214_();
        if (target != null && target.m_6084_()) {
            summon.m_6710_(target);
        }
    }

    public void summonAdvancement(LivingEntity caster, LivingEntity summon) {
    }

    public void buffSummon(LivingEntity caster, LivingEntity summon, int potency) {
        if (potency > 0 && !this.hasSummonDown(caster)) {
            summon.m_7292_(new MobEffectInstance(GoetyEffects.BUFF.get(), EffectsUtil.infiniteEffect(), Mth.m_14045_(potency - 1, 0, 10), false, false));
        }
    }
}
