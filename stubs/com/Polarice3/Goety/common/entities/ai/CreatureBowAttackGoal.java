// Stand-in for Goety's CreatureBowAttackGoal.
package com.Polarice3.Goety.common.entities.ai;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.BowItem;

// Walks into range of a seen target, draws the bow for 20 ticks and shoots, then waits the attack interval.
public class CreatureBowAttackGoal<T extends PathfinderMob & RangedAttackMob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private int attackIntervalMin;
    private final float attackRadiusSqr;
    private int attackTime = -1;
    private int seeTime;

    public CreatureBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public void setMinAttackInterval(int attackCooldown) {
        this.attackIntervalMin = attackCooldown;
    }

    private boolean isHoldingBow() {
        return this.mob.m_21205_().m_41720_() instanceof BowItem || this.mob.m_21206_().m_41720_() instanceof BowItem;
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_5448_() != null && this.isHoldingBow();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21561_(true);
    }

    @Override
    public void m_8041_() {
        this.mob.m_21561_(false);
        this.seeTime = 0;
        this.attackTime = -1;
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
        boolean canSee = this.mob.m_21574_().m_148306_(target);
        this.seeTime = canSee ? Math.max(1, this.seeTime + 1) : Math.min(-1, this.seeTime - 1);
        if (this.mob.m_20280_(target) <= this.attackRadiusSqr && this.seeTime >= 20) {
            this.mob.m_21573_().m_26573_();
        } else {
            this.mob.m_21573_().m_5624_(target, this.speedModifier);
        }
        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (this.mob.m_6117_()) {
            if (!canSee && this.seeTime < -60) {
                this.mob.m_5810_();
            } else if (canSee && this.mob.m_21252_() >= 20) {
                this.mob.m_5810_();
                this.mob.m_6504_(target, 1.0F);
                this.attackTime = this.attackIntervalMin;
            }
        } else if (--this.attackTime <= 0 && this.seeTime >= -60) {
            this.mob.m_6672_(this.mob.m_21205_().m_41720_() instanceof BowItem ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
        }
    }
}
