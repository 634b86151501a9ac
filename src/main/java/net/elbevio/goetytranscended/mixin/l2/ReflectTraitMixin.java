/*
 * Cancels the reflect trait's handling of a hurt event when the damage comes from a servant that
 * has the rampart. The hurt mob then reflects nothing back at that servant.
 */
package net.elbevio.goetytranscended.mixin.l2;

import dev.xkmc.l2hostility.content.traits.common.ReflectTrait;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.elbevio.goetytranscended.compat.l2.L2Protection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ReflectTrait.class, remap = false)
public class ReflectTraitMixin {

    @Inject(method = "onHurtByOthers", at = @At("HEAD"), cancellable = true)
    private void goetytranscended$preventReflectedDamage(int level, LivingEntity entity, LivingHurtEvent event,
            CallbackInfo ci) {
        LivingEntity servant = L2Protection.getAttackingServant(event.getSource());
        // Only the attacking servant's rampart matters here. A source with no servant skips the
        // check and lets reflection run.
        if (servant != null && L2Protection.hasRampart(servant)) {
            ci.cancel();
        }
    }
}
