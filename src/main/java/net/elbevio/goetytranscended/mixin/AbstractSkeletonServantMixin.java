/*
 * Gives skeleton servants a Cataclysm ranged attack path, limited to servants that
 * CataclysmWeaponUtil.isSupportedServant accepts. After each reassessWeaponGoal outside the client
 * check, a cached CataclysmRangedAttackGoal takes the melee goal's place. This happens only when a
 * Cataclysm weapon is held and neither hand has a BowItem, and the interval is shorter for
 * upgraded servants. performRangedAttack asks CataclysmAttackHelper first and cancels the stock
 * shot only when the helper returns true. Owner interaction equips a Cataclysm weapon the same way
 * the other servant hooks do.
 */
package net.elbevio.goetytranscended.mixin;

import com.Polarice3.Goety.api.items.magic.IWand;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.AbstractSkeletonServant;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmAttackHelper;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmRangedAttackGoal;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmWeaponUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractSkeletonServant.class)
public abstract class AbstractSkeletonServantMixin {
    /**
     * Built lazily on the first supported reassessment and reused after that.
     */
    @Unique
    private CataclysmRangedAttackGoal<AbstractSkeletonServant> goetyTranscended$cataclysmRangedGoal;

    @Inject(method = "reassessWeaponGoal",
            at = @At("TAIL"), remap = false, require = 1)
    private void goetyTranscended$reassessCataclysmWeaponGoal(CallbackInfo ci) {
        AbstractSkeletonServant servant = (AbstractSkeletonServant) (Object) this;
        if (servant.m_9236_().f_46443_) {
            return;
        }

        // Unsupported servants never create or touch the Cataclysm goal.
        if (!CataclysmWeaponUtil.isSupportedServant(servant)) {
            return;
        }

        if (goetyTranscended$cataclysmRangedGoal == null) {
            goetyTranscended$cataclysmRangedGoal = new CataclysmRangedAttackGoal<>(servant, 1.0D, 20, 15.0F);
        }

        // Runs before the weapon checks, so the cached goal reaches this call on every supported
        // reassessment.
        servant.f_21345_.m_25363_(goetyTranscended$cataclysmRangedGoal);

        boolean hasNormalBow = servant.m_21205_().m_41720_() instanceof BowItem
                || servant.m_21206_().m_41720_() instanceof BowItem;
        boolean hasCataclysmWeapon = CataclysmWeaponUtil.isCataclysmWeapon(servant.m_21205_())
                || CataclysmWeaponUtil.isCataclysmWeapon(servant.m_21206_());

        // A BowItem in either hand wins over a Cataclysm weapon, and the method returns before the
        // melee goal is touched.
        if (!hasCataclysmWeapon || hasNormalBow) {
            return;
        }

        servant.f_21345_.m_25363_(servant.meleeGoal);
        // The interval is reset on every reassessment: 20 when upgraded, otherwise 40. The goal
        // was built with 20, so a servant that is not upgraded is moved to 40 here.
        goetyTranscended$cataclysmRangedGoal.setMinAttackInterval(servant.isUpgraded() ? 20 : 40);
        servant.f_21345_.m_25352_(4, goetyTranscended$cataclysmRangedGoal);
    }

    @Inject(method = "performRangedAttack", at = @At("HEAD"), cancellable = true, require = 1)
    private void goetyTranscended$performCataclysmRangedAttack(LivingEntity target, float distanceFactor,
                                                               CallbackInfo ci) {
        AbstractSkeletonServant servant = (AbstractSkeletonServant) (Object) this;
        // The stock attack runs only when tryPerformRangedAttack returns false.
        if (CataclysmAttackHelper.tryPerformRangedAttack(servant, target, distanceFactor)) {
            ci.cancel();
        }
    }

    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true, require = 1)
    private void goetyTranscended$equipCataclysmWeapon(Player player, InteractionHand hand,
                                                       CallbackInfoReturnable<InteractionResult> cir) {
        AbstractSkeletonServant servant = (AbstractSkeletonServant) (Object) this;
        // Skeleton types that are not supported keep the stock interaction entirely.
        if (!CataclysmWeaponUtil.isSupportedServant(servant)) {
            return;
        }

        if (servant.getTrueOwner() == null || player != servant.getTrueOwner()) {
            return;
        }

        ItemStack held = player.m_21120_(hand);
        // Uses the same isCataclysmWeapon test as the reassessment, not the advanced util used by
        // the other two hooks.
        if (!CataclysmWeaponUtil.isCataclysmWeapon(held)) {
            return;
        }

        if (player.m_21206_().m_41720_() instanceof IWand) {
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

        // On a cancellable callback, setReturnValue also cancels it, so the stock mobInteract is
        // skipped.
        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}
