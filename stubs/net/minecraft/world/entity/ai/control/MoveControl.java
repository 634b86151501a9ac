// Stand-in for Minecraft's MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected float f_24979_;
    protected float f_24980_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    public void m_6849_(double x, double y, double z, double speedModifier) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speedModifier;
        this.f_24981_ = Operation.MOVE_TO;
    }

    public void m_24988_(float forward, float right) {
        this.f_24981_ = Operation.STRAFE;
        this.f_24979_ = forward;
        this.f_24980_ = right;
        this.f_24978_ = 0.25D;
    }

    public void m_8126_() {
        // Unlike Minecraft, strafing does not check that the spot ahead is walkable, so it never
        // falls back to moving straight forward.
        if (this.f_24981_ == Operation.STRAFE) {
            float speed = (float) (this.f_24978_ * this.f_24974_.getAttributeValue(Attributes.f_22279_));
            this.f_24974_.m_7910_(speed);
            this.f_24974_.m_21564_(this.f_24979_);
            this.f_24974_.m_21570_(this.f_24980_);
            this.f_24981_ = Operation.WAIT;
        } else if (this.f_24981_ == Operation.MOVE_TO) {
            this.f_24981_ = Operation.WAIT;
            double dx = this.f_24975_ - this.f_24974_.getX();
            double dy = this.f_24976_ - this.f_24974_.getY();
            double dz = this.f_24977_ - this.f_24974_.getZ();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
                this.f_24974_.m_21564_(0.0F);
                return;
            }
            float yRot = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.getYRot(), yRot, 90.0F));
            this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.getAttributeValue(Attributes.f_22279_)));
        } else {
            this.f_24974_.m_21564_(0.0F);
        }
    }

    protected float m_24991_(float from, float to, float maxDelta) {
        float diff = to - from;
        diff %= 360.0F;
        if (diff >= 180.0F) {
            diff -= 360.0F;
        }
        if (diff < -180.0F) {
            diff += 360.0F;
        }
        diff = Math.max(-maxDelta, Math.min(maxDelta, diff));
        float result = from + diff;
        if (result < 0.0F) {
            result += 360.0F;
        } else if (result > 360.0F) {
            result -= 360.0F;
        }
        return result;
    }

    public enum Operation {
        WAIT,
        MOVE_TO,
        STRAFE
    }
}
