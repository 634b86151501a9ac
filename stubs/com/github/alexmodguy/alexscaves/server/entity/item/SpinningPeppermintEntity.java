// Stand-in for Alex's Caves' SpinningPeppermintEntity.
package com.github.alexmodguy.alexscaves.server.entity.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpinningPeppermintEntity extends Projectile {
    public static final int LIFETIME = 100;
    public static final double FORWARD_SPEED = 0.3D;
    public static final float DAMAGE = 5.0F;
    private boolean straight;
    private float spinSpeed = 8.0F;
    private float spinRadius = 3.5F;
    private float startAngle;
    @Nullable
    private Vec3 centre;
    private int age;

    public SpinningPeppermintEntity(EntityType<? extends SpinningPeppermintEntity> type, Level level) {
        super(type, level);
    }

    public boolean isStraight() {
        return this.straight;
    }

    public void setStraight(boolean straight) {
        this.straight = straight;
    }

    public float getSpinSpeed() {
        return this.spinSpeed;
    }

    public void setSpinSpeed(float spinSpeed) {
        this.spinSpeed = spinSpeed;
    }

    public float getSpinRadius() {
        return this.spinRadius;
    }

    public void setSpinRadius(float spinRadius) {
        this.spinRadius = spinRadius;
    }

    public float getStartAngle() {
        return this.startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.centre == null) {
            this.centre = this.m_20182_();
        }
        this.age++;
        float yaw = this.getYRot() * ((float) Math.PI / 180F);
        this.centre = this.centre.m_82520_(-Math.sin(yaw) * FORWARD_SPEED, 0.0D, Math.cos(yaw) * FORWARD_SPEED);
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
        if (this.age > LIFETIME || !this.level().m_8055_(this.m_20183_()).m_60795_()) {
            this.m_146870_();
            return;
        }
        Entity owner = this.m_19749_();
        for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_())) {
            if (target != owner && (owner == null || !owner.m_7307_(target)) && target.m_6084_()) {
                target.m_6469_(this.m_269291_().m_269104_(this, owner), DAMAGE);
                this.m_146870_();
                return;
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Straight", this.straight);
        tag.m_128350_("SpinSpeed", this.spinSpeed);
        tag.m_128350_("SpinRadius", this.spinRadius);
        tag.m_128350_("StartAngle", this.startAngle);
        tag.m_128405_("Age", this.age);
        if (this.centre != null) {
            tag.m_128347_("CentreX", this.centre.f_82479_);
            tag.m_128347_("CentreY", this.centre.f_82480_);
            tag.m_128347_("CentreZ", this.centre.f_82481_);
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.straight = tag.m_128471_("Straight");
        this.spinSpeed = tag.m_128457_("SpinSpeed");
        this.spinRadius = tag.m_128457_("SpinRadius");
        this.startAngle = tag.m_128457_("StartAngle");
        this.age = tag.m_128451_("Age");
        if (tag.m_128441_("CentreX")) {
            this.centre = new Vec3(tag.m_128459_("CentreX"), tag.m_128459_("CentreY"), tag.m_128459_("CentreZ"));
        }
    }
}
