// Stand-in for Alex's Caves' SpinningPeppermintEntity.
package com.github.alexmodguy.alexscaves.server.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpinningPeppermintEntity extends Projectile {
    private boolean straight;
    private float spinSpeed = 8.0F;
    private float spinRadius = 3.5F;
    private float startAngle;
    private Vec3 centre;
    private int age;

    public SpinningPeppermintEntity(EntityType<? extends SpinningPeppermintEntity> type, Level level) {
        super(type, level);
    }

    public void setStraight(boolean straight) {
        this.straight = straight;
    }

    public void setSpinSpeed(float spinSpeed) {
        this.spinSpeed = spinSpeed;
    }

    public void setSpinRadius(float spinRadius) {
        this.spinRadius = spinRadius;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    // Its centre moves forward along its yaw; unless straight, it circles that centre. It breaks
    // on the first enemy it hurts, inside a block, or after 100 ticks.
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.centre == null) {
            this.centre = this.m_20182_();
        }
        this.age++;
        float yaw = this.getYRot() * ((float) Math.PI / 180F);
        this.centre = this.centre.m_82520_(-Math.sin(yaw) * 0.3D, 0.0D, Math.cos(yaw) * 0.3D);
        Vec3 next = this.centre;
        if (!this.straight) {
            double radius = this.spinRadius * Math.min(1.0D, this.age / 10.0D);
            double angle = Math.toRadians(this.startAngle + this.age * this.spinSpeed);
            next = next.m_82520_(Math.cos(angle) * radius, 0.0D, Math.sin(angle) * radius);
        }
        this.m_20256_(next.m_82546_(this.m_20182_()));
        this.m_146884_(next);
        if (this.level().f_46443_) {
            return;
        }
        if (this.age > 100 || !this.level().m_8055_(this.m_20183_()).m_60795_()) {
            this.m_146870_();
            return;
        }
        Entity owner = this.m_19749_();
        for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_())) {
            if (target != owner && (owner == null || !owner.m_7307_(target)) && target.m_6084_()) {
                target.m_6469_(this.m_269291_().m_269104_(this, owner), 5.0F);
                this.m_146870_();
                return;
            }
        }
    }
}
