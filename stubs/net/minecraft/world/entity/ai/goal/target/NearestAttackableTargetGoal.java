// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    @Nullable
    protected LivingEntity f_26050_;
    @Nullable
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    /**
     * mustReach is ignored here. Minecraft's goal uses it to reject targets the mob cannot path
     * to.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
                                       @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.f_26048_ = targetType;
        this.f_26049_ = m_186073_(randomInterval);
        this.selector = selector;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (this.f_26049_ > 0 && this.f_26135_.m_217043_().m_188503_(this.f_26049_) != 0) {
            return false;
        }
        this.m_26073_();
        return this.f_26050_ != null;
    }

    protected AABB m_7255_(double distance) {
        return this.f_26135_.m_20191_().m_82377_(distance, 4.0D, distance);
    }

    protected void m_26073_() {
        LivingEntity nearest = null;
        double best = Double.MAX_VALUE;
        for (T candidate : this.f_26135_.level().m_6443_(this.f_26048_, this.m_7255_(this.m_7623_()), e -> true)) {
            if ((this.selector == null || this.selector.test(candidate)) && this.m_26150_(candidate)) {
                // Distance is measured to the mob's position. Minecraft's search measures from the
                // mob's eye height.
                double distance = candidate.m_20280_(this.f_26135_);
                if (distance < best) {
                    best = distance;
                    nearest = candidate;
                }
            }
        }
        this.f_26050_ = nearest;
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.f_26050_);
        super.m_8056_();
    }
}
