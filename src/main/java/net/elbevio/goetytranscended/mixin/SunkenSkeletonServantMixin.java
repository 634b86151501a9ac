/*
 * On the server, a servant holding a supported Cataclysm weapon and no regular bow has its melee
 * goal swapped for a ranged goal each time its weapon goals are reassessed. Its ranged attack is
 * also intercepted at the start so CataclysmAttackHelper can fire first. When the helper reports
 * that it fired, the default shot is skipped.
 */
package net.elbevio.goetytranscended.mixin;

import com.Polarice3.Goety.common.entities.ally.undead.skeleton.AbstractSkeletonServant;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.SunkenSkeletonServant;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmAttackHelper;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmRangedAttackGoal;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmWeaponUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SunkenSkeletonServant.class)
public abstract class SunkenSkeletonServantMixin {

    /**
     * Each servant gets its own goal, built on the first server-side reassessment and then reused,
     * so the same object can be removed and re-added later.
     */
    @Unique
    private CataclysmRangedAttackGoal<AbstractSkeletonServant> goetyTranscended$cataclysmRangedGoal;

    @Inject(method = "reassessWeaponGoal", at = @At("TAIL"), remap = false, require = 1)
    private void goetyTranscended$reassessCataclysmWeaponGoal(CallbackInfo ci) {
        AbstractSkeletonServant servant = (AbstractSkeletonServant) (Object) this;
        // Goals are changed only on the logical server; the flag checked here is the level's
        // client-side flag.
        if (servant.m_9236_().f_46443_) {
            return;
        }

        if (!CataclysmWeaponUtil.isSupportedServant(servant)) {
            return;
        }

        if (this.goetyTranscended$cataclysmRangedGoal == null) {
            this.goetyTranscended$cataclysmRangedGoal = new CataclysmRangedAttackGoal<>(servant, 1.0D, 20, 15.0F);
        }

        // The goal is removed on every reassessment before any re-adding. This stops it being
        // registered twice, and it drops the goal when the servant no longer qualifies, for
        // example after swapping back to a bow.
        servant.f_21345_.m_25363_(this.goetyTranscended$cataclysmRangedGoal);

        // A regular bow keeps the default bow goal; only Cataclysm weapons switch to the custom ranged goal
        boolean hasNormalBow = servant.m_21205_().m_41720_() instanceof BowItem
                || servant.m_21206_().m_41720_() instanceof BowItem;
        // Both hands are checked. A Cataclysm weapon in the main hand with a bow in the off hand
        // leaves hasNormalBow true, so the default goals stay.
        boolean hasCataclysmWeapon = CataclysmWeaponUtil.isCataclysmWeapon(servant.m_21205_())
                || CataclysmWeaponUtil.isCataclysmWeapon(servant.m_21206_());
        if (hasCataclysmWeapon && !hasNormalBow) {
            // The melee goal is taken out so it doesn't compete with the ranged goal, which is
            // added at priority 4.
            servant.f_21345_.m_25363_(servant.meleeGoal);
            // Upgraded servants get half the minimum interval, 20 instead of 40.
            this.goetyTranscended$cataclysmRangedGoal.setMinAttackInterval(servant.isUpgraded() ? 20 : 40);
            servant.f_21345_.m_25352_(4, this.goetyTranscended$cataclysmRangedGoal);
        }
    }

    @Inject(method = "performRangedAttack", at = @At("HEAD"), cancellable = true, require = 1)
    private void goetyTranscended$performCataclysmRangedAttack(LivingEntity target, float distanceFactor,
            CallbackInfo ci) {
        AbstractSkeletonServant servant = (AbstractSkeletonServant) (Object) this;
        // If the helper returns false, the original performRangedAttack runs unchanged.
        if (CataclysmAttackHelper.tryPerformRangedAttack(servant, target, distanceFactor)) {
            ci.cancel();
        }
    }
}
