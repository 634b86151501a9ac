// Stand-in for Goety's BackawayCrossbowGoal.
package com.Polarice3.Goety.common.entities.ai;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.Items;

// Keeps the target in crossbow range, backing away when it comes close; charges for 25 ticks, then shoots.
public class BackawayCrossbowGoal<T extends PathfinderMob & RangedAttackMob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private final float attackRadiusSqr;
    private int seeTime;
    private int attackDelay;

    public BackawayCrossbowGoal(T mob, double speedModifier, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_()
                && (this.mob.m_21205_().m_150930_(Items.f_42717_) || this.mob.m_21206_().m_150930_(Items.f_42717_));
    }

    @Override
    public void m_8056_() {
        this.mob.m_21561_(true);
        this.attackDelay = 0;
    }

    @Override
    public void m_8041_() {
        this.mob.m_21561_(false);
        this.seeTime = 0;
        this.mob.m_5810_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }
        double distanceSqr = this.mob.m_20280_(target);
        boolean canSee = this.mob.m_21574_().m_148306_(target);
        this.seeTime = canSee ? Math.max(1, this.seeTime + 1) : Math.min(-1, this.seeTime - 1);
        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (distanceSqr < this.attackRadiusSqr * 0.25F) {
            this.mob.m_21573_().m_26573_();
            this.mob.m_21566_().m_24988_(-0.5F, 0.0F);
        } else if (distanceSqr > this.attackRadiusSqr || this.seeTime < 5) {
            this.mob.m_21573_().m_5624_(target, this.speedModifier);
        } else {
            this.mob.m_21573_().m_26573_();
        }
        if (this.mob.m_6117_()) {
            if (canSee && this.mob.m_21252_() >= 25) {
                this.mob.m_5810_();
                this.mob.m_6504_(target, 1.0F);
                this.attackDelay = 20 + this.mob.m_217043_().m_188503_(20);
            }
        } else if (--this.attackDelay <= 0 && canSee) {
            this.mob.m_6672_(this.mob.m_21205_().m_150930_(Items.f_42717_) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
        }
    }
}
