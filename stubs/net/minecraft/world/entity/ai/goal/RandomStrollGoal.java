// Stand-in for Minecraft's RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected double f_25726_;
    protected double f_25727_;
    protected double f_25728_;
    protected final double f_25729_;
    protected int f_25730_ = 120;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.f_25725_.m_20160_()) {
            return false;
        }
        if (this.f_25725_.m_217043_().m_188503_(m_186073_(this.f_25730_)) != 0) {
            return false;
        }
        Vec3 pos = this.m_7037_();
        if (pos == null) {
            return false;
        }
        this.f_25726_ = pos.f_82479_;
        this.f_25727_ = pos.f_82480_;
        this.f_25728_ = pos.f_82481_;
        return true;
    }

    @Nullable
    protected Vec3 m_7037_() {
        // Takes a raw offset of up to 10 blocks across and 7 vertically, and never returns null.
        // Minecraft's version searches for a walkable spot and may find none.
        double x = this.f_25725_.getX() + (this.f_25725_.m_217043_().m_188503_(21) - 10);
        double y = this.f_25725_.getY() + (this.f_25725_.m_217043_().m_188503_(15) - 7);
        double z = this.f_25725_.getZ() + (this.f_25725_.m_217043_().m_188503_(21) - 10);
        return new Vec3(x, y, z);
    }

    @Override
    public boolean m_8045_() {
        return !this.f_25725_.m_21573_().m_26571_() && !this.f_25725_.m_20160_();
    }

    @Override
    public void m_8056_() {
        this.f_25725_.m_21573_().m_26519_(this.f_25726_, this.f_25727_, this.f_25728_, this.f_25729_);
    }

    @Override
    public void m_8041_() {
        this.f_25725_.m_21573_().m_26573_();
        super.m_8041_();
    }
}
