// Stand-in for Goety's SunkenSkeletonServant.
package com.Polarice3.Goety.common.entities.ally.undead.skeleton;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class SunkenSkeletonServant extends AbstractSkeletonServant {
    public SunkenSkeletonServant(EntityType<? extends AbstractSkeletonServant> type, Level level) {
        super(type, level);
    }

    // Not calling super keeps the skeleton mixin's injection from also running for this class.
    @Override
    public void reassessWeaponGoal() {
        if (this.m_9236_() != null && !this.m_9236_().f_46443_ && this.meleeGoal != null && this.bowGoal != null) {
            this.f_21345_.m_25363_(this.meleeGoal);
            this.f_21345_.m_25363_(this.bowGoal);
            if (this.isHoldingBow()) {
                int interval = this.isUpgraded() ? 20 : 40;
                this.bowGoal.setMinAttackInterval(this.m_5842_() ? interval / 2 : interval);
                this.f_21345_.m_25352_(4, this.bowGoal);
            } else {
                this.f_21345_.m_25352_(4, this.meleeGoal);
            }
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // As in the parent, the hit is applied directly and no arrow is spawned. While m_5842_
        // holds, the damage is multiplied by 1.5, so 4 becomes 6.
        float damage = (float) ((this.getBaseRangeDamage() + this.getArrowPower()) * Math.max(0.1F, distanceFactor) * 2.0D);
        if (this.m_5842_()) {
            damage *= 1.5F;
        }
        target.m_6469_(this.m_269291_().m_269333_(this), damage);
        this.m_5496_(this.getShootSound(), 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
    }
}
