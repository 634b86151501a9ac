/*
 * Cancels the dispell trait's reaction to an attack when L2Protection traces the damage source
 * back to a servant that carries the Athena heirloom. Any other attack lets the trait run
 * normally.
 */
package net.elbevio.goetytranscended.mixin.l2;

import dev.xkmc.l2hostility.content.traits.legendary.DispellTrait;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.elbevio.goetytranscended.compat.l2.L2Protection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DispellTrait.class, remap = false)
public class DispellTraitMixin {

    @Inject(method = "onAttackedByOthers", at = @At("HEAD"), cancellable = true)
    private void goetytranscended$bypassDispell(int level, LivingEntity entity, LivingAttackEvent event,
            CallbackInfo ci) {
        // The null check covers damage sources with no attacking servant. For those, the trait is
        // left alone.
        LivingEntity servant = L2Protection.getAttackingServant(event.getSource());
        if (servant != null && L2Protection.hasAthenaHeirloom(servant)) {
            ci.cancel();
        }
    }
}
