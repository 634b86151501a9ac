// Stand-in for Minecraft's AbstractHurtingProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_;
    public double f_36814_;
    public double f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z,
                                     double xPower, double yPower, double zPower, Level level) {
        this(type, level);
        this.m_7678_(x, y, z, this.getYRot(), this.getXRot());
        double length = Math.sqrt(xPower * xPower + yPower * yPower + zPower * zPower);
        if (length != 0.0D) {
            this.f_36813_ = xPower / length * 0.1D;
            this.f_36814_ = yPower / length * 0.1D;
            this.f_36815_ = zPower / length * 0.1D;
        }
    }

    @Override
    public void m_8119_() {
        Entity owner = this.m_19749_();
        // Only a removed owner discards the projectile here. Minecraft also discards it on the
        // server when its chunk is not loaded.
        if (!this.level().f_46443_ && owner != null && owner.m_213877_()) {
            this.m_146870_();
            return;
        }
        super.m_8119_();
        if (this.m_5931_()) {
            this.m_20254_(1);
        }
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hit);
        }
        Vec3 motion = this.m_20184_();
        double x = this.getX() + motion.f_82479_;
        double y = this.getY() + motion.f_82480_;
        double z = this.getZ() + motion.f_82481_;
        ProjectileUtil.m_37284_(this, 0.2F);
        // This stub never lowers inertia to 0.8 in water and shows no bubble particles. Minecraft
        // slows projectiles that are in water.
        float inertia = this.m_6884_();
        this.m_20256_(motion.m_82520_(this.f_36813_, this.f_36814_, this.f_36815_).m_82490_(inertia));
        this.level().m_7106_(this.m_5967_(), x, y + 0.5D, z, 0.0D, 0.0D, 0.0D);
        this.m_6034_(x, y, z);
    }

    @Override
    protected boolean m_5603_(Entity target) {
        return super.m_5603_(target) && !target.f_19794_;
    }

    protected boolean m_5931_() {
        return true;
    }

    protected ParticleOptions m_5967_() {
        return ParticleTypes.f_123762_;
    }

    protected float m_6884_() {
        return 0.95F;
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        ListTag power = new ListTag();
        power.add(DoubleTag.valueOf(this.f_36813_));
        power.add(DoubleTag.valueOf(this.f_36814_));
        power.add(DoubleTag.valueOf(this.f_36815_));
        tag.m_128365_("power", power);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128425_("power", 9)) {
            ListTag power = tag.m_128437_("power", 6);
            if (power.size() == 3) {
                this.f_36813_ = number(power, 0);
                this.f_36814_ = number(power, 1);
                this.f_36815_ = number(power, 2);
            }
        }
    }

    private static double number(ListTag list, int index) {
        return list.get(index) instanceof NumericTag numeric ? numeric.getAsDouble() : 0.0D;
    }
}
