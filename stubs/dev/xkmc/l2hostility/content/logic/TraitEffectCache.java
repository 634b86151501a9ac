// Stand-in for L2 Hostility's dev.xkmc.l2hostility.content.logic.TraitEffectCache, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.content.logic;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * Collects the effects a mob's traits put on the target of one attack. Effects of a trait the
 * target reflects go back to the attacker instead.
 */
public class TraitEffectCache {
    public final LivingEntity target;
    private final Set<MobTrait> reflectedTraits = new HashSet<>();
    private final List<MobEffectInstance> forTarget = new ArrayList<>();
    private final List<MobEffectInstance> forAttacker = new ArrayList<>();

    public TraitEffectCache(LivingEntity target) {
        this.target = target;
    }

    /** Marks a trait as reflected by the target. */
    public void addReflection(MobTrait trait) {
        this.reflectedTraits.add(trait);
    }

    public boolean reflectTrait(MobTrait trait) {
        return this.reflectedTraits.contains(trait);
    }

    public void addEffect(MobTrait trait, MobEffectInstance effect) {
        if (reflectTrait(trait)) {
            this.forAttacker.add(effect);
        } else {
            this.forTarget.add(effect);
        }
    }

    public List<MobEffectInstance> getTargetEffects() {
        return this.forTarget;
    }

    public List<MobEffectInstance> getReflectedEffects() {
        return this.forAttacker;
    }

    /** Gives the collected effects to the target and the reflected ones to the attacker. */
    public void apply(LivingEntity attacker) {
        this.forTarget.forEach(this.target::m_7292_);
        if (attacker != null) {
            this.forAttacker.forEach(attacker::m_7292_);
        }
        this.forTarget.clear();
        this.forAttacker.clear();
    }
}
