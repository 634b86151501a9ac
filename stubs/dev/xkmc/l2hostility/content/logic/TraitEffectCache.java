// Stand-in for L2 Hostility's TraitEffectCache.
package dev.xkmc.l2hostility.content.logic;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;

import java.util.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class TraitEffectCache {
    public final LivingEntity target;
    private final Set<MobTrait> reflectedTraits = new HashSet<>();
    private final List<MobEffectInstance> forTarget = new ArrayList<>();
    private final List<MobEffectInstance> forAttacker = new ArrayList<>();

    public TraitEffectCache(LivingEntity target) {
        this.target = target;
    }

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

    public void apply(LivingEntity attacker) {
        this.forTarget.forEach(this.target::m_7292_);
        if (attacker != null) {
            this.forAttacker.forEach(attacker::m_7292_);
        }
        this.forTarget.clear();
        this.forAttacker.clear();
    }
}
