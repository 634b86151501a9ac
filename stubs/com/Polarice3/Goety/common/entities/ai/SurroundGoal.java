// Stand-in for Goety's SurroundGoal.
package com.Polarice3.Goety.common.entities.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class SurroundGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final float radius;
    private int repathDelay;

    public SurroundGoal(PathfinderMob mob, double speedModifier, float radius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.radius = radius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        this.repathDelay = 0;
    }

    @Override
    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }
        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (--this.repathDelay > 0) {
            return;
        }
        this.repathDelay = 20;
        double angle = (this.mob.m_19879_() * 137.5D + target.f_19797_ * 2.0D) * Math.PI / 180.0D;
        double x = target.m_20185_() + Math.cos(angle) * this.radius;
        double z = target.m_20189_() + Math.sin(angle) * this.radius;
        this.mob.m_21573_().m_26519_(x, target.m_20186_(), z, this.speedModifier);
    }
}
