// Stand-in for L_Ender's Cataclysm's Void_Vortex_Entity.
package com.github.L_Ender.cataclysm.entity.effect;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Void_Vortex_Entity extends Projectile {
    private int lifespan = 150;
    private int age;

    public Void_Vortex_Entity(EntityType<? extends Void_Vortex_Entity> type, Level level) {
        super(type, level);
    }

    public Void_Vortex_Entity(Level level, double x, double y, double z, float yaw, LivingEntity caster, int lifespan) {
        this(ModEntities.VOID_VORTEX.get(), level);
        this.setOwner(caster);
        this.m_6034_(x, y, z);
        this.m_146922_(yaw * (180F / (float) Math.PI));
        this.lifespan = lifespan;
    }

    // Pulls nearby enemies in and hurts them every 10 ticks until its lifespan runs out.
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.age++;
        if (this.level().f_46443_) {
            return;
        }
        if (this.age >= this.lifespan) {
            this.m_146870_();
            return;
        }
        Entity caster = this.m_19749_();
        for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(4.0D, 2.0D, 4.0D))) {
            if (target == caster || (caster != null && caster.m_7307_(target)) || !target.m_6084_()) {
                continue;
            }
            Vec3 pull = this.m_20182_().m_82546_(target.m_20182_()).m_82541_().m_82490_(0.1D);
            target.m_20256_(target.m_20184_().m_82549_(pull));
            if (this.age % 10 == 0) {
                target.m_6469_(this.m_269291_().m_269104_(this, caster), 4.0F);
            }
        }
    }
}
