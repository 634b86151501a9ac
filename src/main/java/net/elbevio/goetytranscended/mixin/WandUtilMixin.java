/*
 * Lets a haunted doll servant supply its held focus to Goety's focus lookups. After each lookup
 * returns, an empty result is replaced with the doll's current focus. Callers that are not dolls,
 * and lookups that already found a focus, get their original result. The per-hand lookup
 * substitutes only for the main hand.
 */
package net.elbevio.goetytranscended.mixin;

import com.Polarice3.Goety.utils.WandUtil;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = WandUtil.class, remap = false)
public class WandUtilMixin {

    @Inject(method = "findFocus(Lnet/minecraft/world/entity/LivingEntity;)Lnet/minecraft/world/item/ItemStack;", at = @At("RETURN"), cancellable = true)
    private static void dollFindFocus(LivingEntity caster, CallbackInfoReturnable<ItemStack> cir) {
        // The doll's focus replaces the result only when the original result is empty and the
        // doll's focus is not. Any focus found normally is kept.
        if (cir.getReturnValue().m_41619_() && caster instanceof HauntedDollServant doll
                && !doll.getCurrentFocus().m_41619_()) {
            cir.setReturnValue(doll.getCurrentFocus());
        }
    }

    @Inject(method = "findFocusOnHand(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/InteractionHand;)Lnet/minecraft/world/item/ItemStack;", at = @At("RETURN"), cancellable = true)
    private static void dollFindFocusOnHand(LivingEntity caster, InteractionHand hand,
            CallbackInfoReturnable<ItemStack> cir) {
        // An off-hand lookup for a doll still returns the empty stack. A main-hand lookup that
        // found nothing returns the doll's focus only if that focus is itself non-empty.
        if (cir.getReturnValue().m_41619_() && hand == InteractionHand.MAIN_HAND
                && caster instanceof HauntedDollServant doll && !doll.getCurrentFocus().m_41619_()) {
            cir.setReturnValue(doll.getCurrentFocus());
        }
    }
}
