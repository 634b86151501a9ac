/*
 * Skips the ragnarok trait's post-hurt effect when its target is protected by the Rampart of
 * Soteria, as judged by L2Protection. An unprotected target still receives the full effect.
 */
package net.elbevio.goetytranscended.mixin.l2;

import dev.xkmc.l2hostility.content.traits.legendary.RagnarokTrait;

import net.minecraft.world.entity.LivingEntity;
import net.elbevio.goetytranscended.compat.l2.L2Compat;
import net.elbevio.goetytranscended.compat.l2.L2Protection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = RagnarokTrait.class, remap = false)
public class RagnarokTraitMixin {

    @Inject(method = "postHurtImpl", at = @At("HEAD"), cancellable = true)
    private void goetytranscended$protectServant(
            int level, LivingEntity attacker, LivingEntity target, CallbackInfo ci) {
        // The check is made on the target rather than the attacker. The registered item is fetched
        // on every call.
        if (L2Protection.isProtectedBy(target, L2Compat.RAMPART_OF_SOTERIA.get())) {
            ci.cancel();
        }
    }
}
