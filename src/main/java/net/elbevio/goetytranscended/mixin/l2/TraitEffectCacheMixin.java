/*
 * Makes the trait effect cache report the potion trait as already reflected whenever its target
 * has the rampart. The original reflectTrait body is then short-circuited. Any other trait, or a
 * target without the rampart, falls through unchanged.
 */
package net.elbevio.goetytranscended.mixin.l2;

import dev.xkmc.l2hostility.content.logic.TraitEffectCache;
import dev.xkmc.l2hostility.content.traits.base.MobTrait;
import dev.xkmc.l2hostility.init.registrate.LHTraits;

import net.minecraft.world.entity.LivingEntity;
import net.elbevio.goetytranscended.compat.l2.L2Protection;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TraitEffectCache.class, remap = false)
public abstract class TraitEffectCacheMixin {

    /**
     * Shadows the cache's own final target field so the injected method can read which entity the
     * cache serves.
     */
    @Shadow
    @Final
    public LivingEntity target;

    @Inject(method = "reflectTrait", at = @At("HEAD"), cancellable = true)
    private void goetytranscended$reflectTraitsForServant(MobTrait trait, CallbackInfoReturnable<Boolean> cir) {
        // For example, POTION against a rampart-holding servant returns true immediately. POTION
        // against any other target, or any other trait, runs the original method.
        if (trait.is(LHTraits.POTION) && L2Protection.hasRampart(this.target)) {
            cir.setReturnValue(true);
        }
    }
}
