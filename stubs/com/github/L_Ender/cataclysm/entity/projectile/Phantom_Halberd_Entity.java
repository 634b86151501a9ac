// Stand-in for L_Ender's Cataclysm's Phantom_Halberd_Entity.
package com.github.L_Ender.cataclysm.entity.projectile;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Phantom_Halberd_Entity extends Projectile {
    private int warmupDelay;
    private float damage = 5.0F;
    private boolean struck;
    private int age;

    public Phantom_Halberd_Entity(EntityType<? extends Phantom_Halberd_Entity> type, Level level) {
        super(type, level);
    }

    public Phantom_Halberd_Entity(Level level, double x, double y, double z, float yaw, int warmupDelay,
            LivingEntity caster, float damage) {
        this(ModEntities.PHANTOM_HALBERD.get(), level);
        this.setOwner(caster);
        this.m_6034_(x, y, z);
        this.m_146922_(yaw * (180F / (float) Math.PI));
        this.warmupDelay = warmupDelay;
        this.damage = damage;
    }

    // Strikes once after the warmup, then fades for 20 ticks.
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.age++;
        if (this.level().f_46443_) {
            return;
        }
        if (!this.struck && this.age >= this.warmupDelay) {
            this.struck = true;
            Entity caster = this.m_19749_();
            for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(0.2D))) {
                if (target != caster && (caster == null || !caster.m_7307_(target)) && target.m_6084_()) {
                    target.m_6469_(this.m_269291_().m_269104_(this, caster), this.damage);
                }
            }
        }
        if (this.age >= this.warmupDelay + 20) {
            this.m_146870_();
        }
    }
}
