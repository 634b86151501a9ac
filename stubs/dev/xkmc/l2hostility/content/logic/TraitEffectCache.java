// Stand-in for L2 Hostility's TraitEffectCache.
package dev.xkmc.l2hostility.content.logic;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;

public class TraitEffectCache {
    public final LivingEntity target;
    private final Set<MobTrait> reflectedTraits = new HashSet<>();

    public TraitEffectCache(LivingEntity target) {
        this.target = target;
    }

    public void addReflection(MobTrait trait) {
        this.reflectedTraits.add(trait);
    }

    public boolean reflectTrait(MobTrait trait) {
        return this.reflectedTraits.contains(trait);
    }
}
