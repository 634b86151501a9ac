// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob f_24937_;
    protected float f_24938_;
    protected float f_24939_;
    protected int f_186068_;
    protected double f_24941_;
    protected double f_24942_;
    protected double f_24943_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        this.m_24950_(entity.getX(), getWantedY(entity), entity.getZ(), yMaxRotSpeed, xMaxRotAngle);
    }

    public void m_24946_(double x, double y, double z) {
        this.m_24950_(x, y, z, (float) this.f_24937_.m_21529_(), (float) this.f_24937_.m_8132_());
    }

    public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.f_24941_ = x;
        this.f_24942_ = y;
        this.f_24943_ = z;
        this.f_24938_ = yMaxRotSpeed;
        this.f_24939_ = xMaxRotAngle;
        this.f_186068_ = 2;
    }

    /**
     * Unlike Minecraft, pitch is not reset to zero at the start of each tick, and the head is not
     * kept within the maximum yaw from the body while the mob navigates.
     */
    public void m_8128_() {
        if (this.f_186068_ > 0) {
            --this.f_186068_;
            double dx = this.f_24941_ - this.f_24937_.getX();
            double dy = this.f_24942_ - this.f_24937_.getEyeY();
            double dz = this.f_24943_ - this.f_24937_.getZ();
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (Math.abs(dz) > 1.0E-5D || Math.abs(dx) > 1.0E-5D) {
                float yRot = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
                this.f_24937_.f_20885_ = this.m_24956_(this.f_24937_.f_20885_, yRot, this.f_24938_);
            }
            if (Math.abs(dy) > 1.0E-5D || horizontal > 1.0E-5D) {
                float xRot = (float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI)));
                this.f_24937_.m_146926_(this.m_24956_(this.f_24937_.getXRot(), xRot, this.f_24939_));
            }
        } else {
            this.f_24937_.f_20885_ = this.m_24956_(this.f_24937_.f_20885_, this.f_24937_.f_20883_, 10.0F);
        }
    }

    protected float m_24956_(float from, float to, float maxDelta) {
        float diff = to - from;
        diff %= 360.0F;
        if (diff >= 180.0F) {
            diff -= 360.0F;
        }
        if (diff < -180.0F) {
            diff += 360.0F;
        }
        diff = Math.max(-maxDelta, Math.min(maxDelta, diff));
        return from + diff;
    }

    private static double getWantedY(Entity entity) {
        return entity instanceof LivingEntity ? entity.getEyeY() : (entity.m_20191_().f_82289_ + entity.m_20191_().f_82292_) / 2.0D;
    }
}
