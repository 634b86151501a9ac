/*
 * Adds Cataclysm weapon support to illager servants by hooking registerGoals and mobInteract. At
 * the end of registerGoals, one CataclysmAbilityRangedGoal is created and registered next to the
 * stock goals. This happens without any weapon check and without passing any stock goal to the
 * selector. The interaction path matches the haunted armor one but has no IWand check. The owner
 * holding a supported weapon gives one of it to a servant that canHaveWeapon, the previous
 * main-hand item is dropped, and the click reports SUCCESS.
 */
package net.elbevio.goetytranscended.mixin;

import com.Polarice3.Goety.common.entities.ally.illager.AbstractIllagerServant;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmAbilityRangedGoal;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmAdvancedWeaponUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractIllagerServant.class)
public abstract class AbstractIllagerServantMixin {
    @Unique
    private CataclysmAbilityRangedGoal<AbstractIllagerServant> goetyTranscended$cataclysmRangedGoal;

    /**
     * The goal is registered with 2 whatever the servant holds. If registerGoals runs again, the
     * null check makes it reuse the same instance instead of creating another.
     */
    @Inject(method = "registerGoals", at = @At("TAIL"), require = 1)
    private void goetyTranscended$addCataclysmRangedGoal(CallbackInfo ci) {
        AbstractIllagerServant servant = (AbstractIllagerServant) (Object) this;
        if (goetyTranscended$cataclysmRangedGoal == null) {
            goetyTranscended$cataclysmRangedGoal = new CataclysmAbilityRangedGoal<>(servant, 1.0D, 40, 15.0F);
        }

        servant.f_21345_.m_25352_(2, goetyTranscended$cataclysmRangedGoal);
    }

    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true, require = 1)
    private void goetyTranscended$equipCataclysmWeapon(Player player, InteractionHand hand,
                                                       CallbackInfoReturnable<InteractionResult> cir) {
        AbstractIllagerServant servant = (AbstractIllagerServant) (Object) this;

        // Ownerless servants and clicks by anyone other than the owner fall through to the stock
        // interaction.
        if (servant.getTrueOwner() == null || player != servant.getTrueOwner()) {
            return;
        }

        // Unlike the haunted armor and skeleton hooks, this path does not check for an IWand
        // before equipping.
        ItemStack held = player.m_21120_(hand);
        if (!CataclysmAdvancedWeaponUtil.isSupportedWeapon(held)) {
            return;
        }

        if (!servant.canHaveWeapon()) {
            return;
        }

        ItemStack previous = servant.m_21205_();
        servant.m_5496_(SoundEvents.f_11675_, 1.0F, 1.0F);
        servant.m_8061_(EquipmentSlot.MAINHAND, held.m_255036_(1));
        servant.dropEquipment(EquipmentSlot.MAINHAND, previous);
        servant.m_21508_(EquipmentSlot.MAINHAND);

        for (int i = 0; i < 7; ++i) {
            double dx = servant.m_217043_().m_188583_() * 0.02D;
            double dy = servant.m_217043_().m_188583_() * 0.02D;
            double dz = servant.m_217043_().m_188583_() * 0.02D;
            servant.m_9236_().m_7106_(ParticleTypes.f_123748_,
                    servant.m_20208_(1.0D), servant.m_20187_() + 0.5D, servant.m_20262_(1.0D),
                    dx, dy, dz);
        }

        // The held stack loses one item unless the player can build instantly (creative mode).
        if (!player.m_150110_().f_35937_) {
            held.m_41774_(1);
        }

        // Setting SUCCESS and cancelling stops the stock interaction from also running.
        cir.setReturnValue(InteractionResult.SUCCESS);
        cir.cancel();
    }
}
