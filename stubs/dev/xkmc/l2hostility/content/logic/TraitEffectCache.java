// Stand-in for L2 Hostility's TraitEffectCache.
package dev.xkmc.l2hostility.content.logic;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;

import net.minecraft.world.entity.LivingEntity;

public class TraitEffectCache {
    public final LivingEntity target;

    public TraitEffectCache(LivingEntity target) {
        this.target = target;
    }

    // Nothing here records a reflected trait, so none is reflected (the mod's mixin changes that for servants).
    public boolean reflectTrait(MobTrait trait) {
        return false;
    }
}
