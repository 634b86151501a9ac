// Stand-in for L_Ender's Cataclysm's Void_Vortex_Entity.
package com.github.L_Ender.cataclysm.entity.effect;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Void_Vortex_Entity extends Projectile {
    public static final double RANGE = 4.0D;
    public static final float DAMAGE = 4.0F;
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

    public int getLifespan() {
        return this.lifespan;
    }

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
        Vec3 centre = this.m_20182_();
        for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(RANGE, 2.0D, RANGE))) {
            if (target == caster || (caster != null && caster.m_7307_(target)) || !target.m_6084_()) {
                continue;
            }
            Vec3 pull = centre.m_82546_(target.m_20182_());
            if (pull.m_82556_() > 1.0E-4D) {
                target.m_20256_(target.m_20184_().m_82549_(pull.m_82541_().m_82490_(0.1D)));
            }
            if (this.age % 10 == 0) {
                target.m_6469_(this.m_269291_().m_269104_(this, caster), DAMAGE);
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Lifespan", this.lifespan);
        tag.m_128405_("Age", this.age);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.lifespan = tag.m_128451_("Lifespan");
        this.age = tag.m_128451_("Age");
    }
}
