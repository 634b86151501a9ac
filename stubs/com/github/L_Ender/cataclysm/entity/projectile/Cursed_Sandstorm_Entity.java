// Stand-in for L_Ender's Cataclysm's Cursed_Sandstorm_Entity.
package com.github.L_Ender.cataclysm.entity.projectile;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Cursed_Sandstorm_Entity extends AllySparingProjectile {
    private static final double SPEED = 0.6D;
    private LivingEntity target;
    private float damage = 5.0F;
    private int up;
    private int age;

    public Cursed_Sandstorm_Entity(EntityType<? extends Cursed_Sandstorm_Entity> type, Level level) {
        super(type, level);
    }

    public Cursed_Sandstorm_Entity(LivingEntity shooter, double dirX, double dirY, double dirZ, Level level, float damage,
            LivingEntity target) {
        this(ModEntities.CURSED_SANDSTORM.get(), level);
        this.setOwner(shooter);
        this.damage = damage;
        this.target = target;
        this.m_6034_(shooter.getX(), shooter.m_20188_(), shooter.getZ());
        this.m_20256_(new Vec3(dirX, dirY, dirZ).m_82541_().m_82490_(SPEED));
    }

    public void setUp(int up) {
        this.up = up;
    }

    @Override
    public void m_8119_() {
        this.age++;
        if (!this.level().f_46443_ && this.age > 100) {
            this.m_146870_();
            return;
        }
        // Homes in on the target once the rising phase is over.
        if (this.age > this.up && this.target != null && this.target.m_6084_()) {
            Vec3 toTarget = this.target.m_20182_().m_82520_(0.0D, this.target.m_20206_() * 0.5D, 0.0D)
                    .m_82546_(this.m_20182_());
            Vec3 steered = this.m_20184_().m_82541_().m_82490_(0.8D).m_82549_(toTarget.m_82541_().m_82490_(0.2D));
            this.m_20256_(steered.m_82541_().m_82490_(SPEED));
        }
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (!this.level().f_46443_) {
            result.m_82443_().m_6469_(this.m_269291_().m_269104_(this, this.m_19749_()), this.damage);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        if (!this.level().f_46443_) {
            this.m_146870_();
        }
    }

    @Override
    protected float m_6884_() {
        return 1.0F;
    }
}
