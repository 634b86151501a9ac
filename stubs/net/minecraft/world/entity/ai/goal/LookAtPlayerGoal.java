// Stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    @Nullable
    protected Entity f_25513_;
    protected final float f_25514_;
    private int lookTime;
    protected final float f_25515_;
    private final boolean onlyHorizontal;
    protected final Class<? extends LivingEntity> f_25516_;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this(mob, lookAtType, lookDistance, probability, false);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability, boolean onlyHorizontal) {
        this.f_25512_ = mob;
        this.f_25516_ = lookAtType;
        this.f_25514_ = lookDistance;
        this.f_25515_ = probability;
        this.onlyHorizontal = onlyHorizontal;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.f_25512_.m_217043_().m_188501_() >= this.f_25515_) {
            return false;
        }
        if (this.f_25512_.m_5448_() != null) {
            this.f_25513_ = this.f_25512_.m_5448_();
        } else {
            LivingEntity nearest = null;
            double best = Double.MAX_VALUE;
            double range = this.f_25514_;
            // Candidates need only be alive, not spectating and within range. Minecraft's goal
            // also applies its non-combat targeting conditions, such as needing line of sight.
            for (LivingEntity candidate : this.f_25512_.level().m_6443_(this.f_25516_,
                    this.f_25512_.m_20191_().m_82377_(range, 3.0D, range), e -> true)) {
                double distance = candidate.m_20280_(this.f_25512_);
                if (candidate != this.f_25512_ && candidate.m_6084_() && !candidate.isSpectator() && distance <= range * range && distance < best) {
                    best = distance;
                    nearest = candidate;
                }
            }
            this.f_25513_ = nearest;
        }
        return this.f_25513_ != null;
    }

    @Override
    public boolean m_8045_() {
        if (!this.f_25513_.m_6084_()) {
            return false;
        }
        return this.f_25512_.m_20280_(this.f_25513_) <= (double) (this.f_25514_ * this.f_25514_) && this.lookTime > 0;
    }

    @Override
    public void m_8056_() {
        this.lookTime = this.m_183277_(40 + this.f_25512_.m_217043_().m_188503_(40));
    }

    @Override
    public void m_8041_() {
        this.f_25513_ = null;
    }

    @Override
    public void m_8037_() {
        if (this.f_25513_.m_6084_()) {
            double y = this.onlyHorizontal ? this.f_25512_.getEyeY() : this.f_25513_.getEyeY();
            this.f_25512_.m_21563_().m_24946_(this.f_25513_.getX(), y, this.f_25513_.getZ());
            --this.lookTime;
        }
    }
}
