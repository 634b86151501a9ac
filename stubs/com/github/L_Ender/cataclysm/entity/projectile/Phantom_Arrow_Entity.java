// Stand-in for L_Ender's Cataclysm's Phantom_Arrow_Entity.
package com.github.L_Ender.cataclysm.entity.projectile;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Phantom_Arrow_Entity extends AbstractHurtingProjectile {
    private LivingEntity target;
    private double baseDamage = 2.0D;
    private boolean critArrow;
    private int knockback;
    private int age;

    public Phantom_Arrow_Entity(EntityType<? extends Phantom_Arrow_Entity> type, Level level) {
        super(type, level);
    }

    public Phantom_Arrow_Entity(Level level, LivingEntity shooter, LivingEntity target) {
        this(ModEntities.PHANTOM_ARROW.get(), level);
        this.setOwner(shooter);
        this.target = target;
        this.m_6034_(shooter.getX(), shooter.m_20188_() - 0.1D, shooter.getZ());
    }

    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    public void m_36762_(boolean crit) {
        this.critArrow = crit;
    }

    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    @Override
    public void m_8119_() {
        this.age++;
        if (!this.level().f_46443_ && this.age > 100) {
            this.m_146870_();
            return;
        }
        // Homes in on the target, keeping its speed.
        if (this.target != null && this.target.m_6084_()) {
            Vec3 motion = this.m_20184_();
            Vec3 toTarget = this.target.m_20182_().m_82520_(0.0D, this.target.m_20206_() * 0.5D, 0.0D)
                    .m_82546_(this.m_20182_());
            Vec3 steered = motion.m_82541_().m_82490_(0.85D).m_82549_(toTarget.m_82541_().m_82490_(0.15D));
            this.m_20256_(steered.m_82541_().m_82490_(motion.m_82553_()));
        }
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (this.level().f_46443_) {
            return;
        }
        Entity victim = result.m_82443_();
        Entity owner = this.m_19749_();
        int damage = (int) Math.ceil(this.m_20184_().m_82553_() * this.baseDamage);
        if (this.critArrow) {
            damage += this.f_19796_.m_188503_(damage / 2 + 2);
        }
        boolean burning = this.m_6060_();
        if (victim.m_6469_(this.m_269291_().m_269299_(this, owner instanceof LivingEntity living ? living : null), damage)) {
            if (burning) {
                victim.m_20254_(5);
            }
            if (this.knockback > 0) {
                Vec3 push = this.m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(this.knockback * 0.6D);
                if (push.m_82556_() > 0.0D) {
                    victim.m_5997_(push.f_82479_, 0.1D, push.f_82481_);
                }
            }
        }
        this.m_146870_();
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    protected boolean m_5931_() {
        return false;
    }

    @Override
    protected float m_6884_() {
        return 1.0F;
    }
}
