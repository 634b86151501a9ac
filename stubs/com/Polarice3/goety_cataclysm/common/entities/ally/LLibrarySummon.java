// Stand-in for Goety Cataclysm's LLibrarySummon.
package com.Polarice3.goety_cataclysm.common.entities.ally;

import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.github.L_Ender.lionfishapi.server.animation.*;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class LLibrarySummon extends Summoned implements IAnimatedEntity {
    private Animation animation = IAnimatedEntity.NO_ANIMATION;
    private int animationTick;

    protected LLibrarySummon(EntityType<? extends Summoned> type, Level level) {
        super(type, level);
    }

    @Override
    public int getAnimationTick() {
        return this.animationTick;
    }

    @Override
    public Animation getAnimation() {
        return this.animation;
    }

    @Override
    public void setAnimation(Animation animation) {
        this.animation = animation;
        this.animationTick = 0;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.animation != IAnimatedEntity.NO_ANIMATION) {
            ++this.animationTick;
            if (this.animationTick >= this.animation.getDuration()) {
                this.setAnimation(IAnimatedEntity.NO_ANIMATION);
            }
        }
    }
}
