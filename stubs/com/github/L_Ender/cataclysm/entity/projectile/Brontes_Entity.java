// Stand-in for L_Ender's Cataclysm's Brontes_Entity.
package com.github.L_Ender.cataclysm.entity.projectile;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Brontes_Entity extends AllySparingProjectile {
    private static final double AREA_RADIUS = 3.0D;
    private double baseDamage = 2.0D;
    private float areaDamage;
    private float stormDamage;

    public Brontes_Entity(EntityType<? extends Brontes_Entity> type, Level level) {
        super(type, level);
        this.f_36814_ = -0.05D;
    }

    public Brontes_Entity(Level level, LivingEntity thrower) {
        this(ModEntities.BRONTES.get(), level);
        this.setOwner(thrower);
        this.m_6034_(thrower.getX(), thrower.m_20188_() - 0.1D, thrower.getZ());
    }

    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    public void setAreaDamage(float damage) {
        this.areaDamage = damage;
    }

    public void setStormDamage(float damage) {
        this.stormDamage = damage;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (this.level().f_46443_) {
            return;
        }
        Entity victim = result.m_82443_();
        Entity owner = this.m_19749_();
        victim.m_6469_(this.m_269291_().m_269299_(this, owner instanceof LivingEntity living ? living : null),
                (float) this.baseDamage + this.stormDamage);
        storm(result.m_82450_(), victim);
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        if (!this.level().f_46443_) {
            storm(result.m_82450_(), null);
        }
    }

    // Area damage around the impact point, sparing the direct victim, the owner and its allies.
    private void storm(Vec3 at, Entity directVictim) {
        Entity owner = this.m_19749_();
        for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(AREA_RADIUS))) {
            if (target != directVictim && target != owner && (owner == null || !owner.m_7307_(target))
                    && target.m_20238_(at) <= AREA_RADIUS * AREA_RADIUS) {
                target.m_6469_(this.m_269291_().m_269104_(this, owner), this.areaDamage);
            }
        }
        this.m_146870_();
    }

    @Override
    protected float m_6884_() {
        return 0.99F;
    }
}
