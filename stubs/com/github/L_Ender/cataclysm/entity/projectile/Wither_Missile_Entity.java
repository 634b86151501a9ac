// Stand-in for L_Ender's Cataclysm's Wither_Missile_Entity.
package com.github.L_Ender.cataclysm.entity.projectile;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Wither_Missile_Entity extends AllySparingProjectile {
    private float damage = 8.0F;
    private int age;

    public Wither_Missile_Entity(EntityType<? extends Wither_Missile_Entity> type, Level level) {
        super(type, level);
    }

    public Wither_Missile_Entity(LivingEntity shooter, Vec3 direction, Level level, float damage) {
        this(ModEntities.WITHER_MISSILE.get(), level);
        this.setOwner(shooter);
        this.damage = damage;
        this.m_6034_(shooter.getX(), shooter.m_20188_(), shooter.getZ());
        Vec3 dir = direction.m_82541_().m_82520_(this.f_19796_.m_188583_() * 0.1D, this.f_19796_.m_188583_() * 0.1D,
                this.f_19796_.m_188583_() * 0.1D).m_82541_();
        this.f_36813_ = dir.f_82479_ * 0.1D;
        this.f_36814_ = dir.f_82480_ * 0.1D;
        this.f_36815_ = dir.f_82481_ * 0.1D;
        this.m_20256_(dir.m_82490_(0.5D));
    }

    @Override
    public void m_8119_() {
        this.age++;
        if (!this.level().f_46443_ && this.age > 200) {
            this.m_146870_();
            return;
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
}
