// Stand-in for Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    private int unseenTicks;
    @Nullable
    protected LivingEntity f_26137_;
    protected int f_26138_ = 60;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.f_26135_ = mob;
        this.f_26136_ = mustSee;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.f_26135_.m_5448_();
        if (target == null) {
            target = this.f_26137_;
        }
        if (target == null || !this.f_26135_.m_6779_(target) || this.f_26135_.m_7307_(target)) {
            return false;
        }
        double range = this.m_7623_();
        if (this.f_26135_.m_20280_(target) > range * range) {
            return false;
        }
        if (this.f_26136_) {
            if (this.f_26135_.m_21574_().m_148306_(target)) {
                this.unseenTicks = 0;
            } else if (++this.unseenTicks > m_186073_(this.f_26138_)) {
                return false;
            }
        }
        this.f_26135_.m_6710_(target);
        return true;
    }

    protected double m_7623_() {
        return this.f_26135_.getAttribute(Attributes.f_22277_) == null ? 16.0D : this.f_26135_.getAttributeValue(Attributes.f_22277_);
    }

    @Override
    public void m_8056_() {
        this.unseenTicks = 0;
    }

    @Override
    public void m_8041_() {
        this.f_26135_.m_6710_(null);
        this.f_26137_ = null;
    }

    /**
     * Range here is the plain follow distance. Minecraft's targeting conditions shrink it for
     * sneaking or invisible targets, and its goal also skips targets outside the mob's home
     * restriction.
     */
    protected boolean m_26150_(@Nullable LivingEntity target) {
        if (target == null || target == this.f_26135_ || !target.m_6084_() || target.isSpectator()) {
            return false;
        }
        if (!this.f_26135_.m_6779_(target) || this.f_26135_.m_7307_(target)) {
            return false;
        }
        double range = this.m_7623_();
        if (this.f_26135_.m_20280_(target) > range * range) {
            return false;
        }
        return !this.f_26136_ || this.f_26135_.m_21574_().m_148306_(target);
    }
}
