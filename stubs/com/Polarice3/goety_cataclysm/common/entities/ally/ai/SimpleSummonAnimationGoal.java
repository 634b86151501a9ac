// Stand-in for Goety Cataclysm's SimpleSummonAnimationGoal.
package com.Polarice3.goety_cataclysm.common.entities.ally.ai;

import com.Polarice3.goety_cataclysm.common.entities.ally.LLibrarySummon;
import com.github.L_Ender.lionfishapi.server.animation.*;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

public class SimpleSummonAnimationGoal<T extends LLibrarySummon & IAnimatedEntity> extends Goal {
    protected final T entity;
    protected final Animation animation;

    public SimpleSummonAnimationGoal(T entity, Animation animation) {
        this.entity = entity;
        this.animation = animation;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return this.entity.getAnimation() == this.animation;
    }

    @Override
    public boolean m_8045_() {
        return this.entity.getAnimation() == this.animation && this.entity.getAnimationTick() < this.animation.getDuration();
    }

    @Override
    public void m_8041_() {
        if (this.entity.getAnimation() == this.animation) {
            this.entity.setAnimation(IAnimatedEntity.NO_ANIMATION);
        }
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
