// Stand-in for L_Ender's Cataclysm's Flame_Strike_Entity.
package com.github.L_Ender.cataclysm.entity.effect;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Flame_Strike_Entity extends Projectile {
    private int duration = 40;
    private int warmup;
    private int wait;
    private float radius = 1.0F;
    private float damage = 6.0F;
    private float hpDamage;
    private int age;

    public Flame_Strike_Entity(EntityType<? extends Flame_Strike_Entity> type, Level level) {
        super(type, level);
    }

    /**
     * The soul flag is ignored in this stub, while Cataclysm uses it to give the strike its
     * soul-fire variant.
     */
    public Flame_Strike_Entity(Level level, double x, double y, double z, float yaw, int duration, int warmup, int wait,
            float radius, float damage, float hpDamage, boolean soul, LivingEntity caster) {
        this(ModEntities.FLAME_STRIKE.get(), level);
        this.setOwner(caster);
        this.m_6034_(x, y, z);
        this.m_146922_(yaw * (180F / (float) Math.PI));
        this.duration = duration;
        this.warmup = warmup;
        this.wait = wait;
        this.radius = radius;
        this.damage = damage;
        this.hpDamage = hpDamage;
    }

    // After the warmup it burns for `duration` ticks; from `wait` on it hurts enemies in its radius,
    // adding hpDamage percent of their max health, and sets them on fire.
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.age++;
        int activeTicks = this.age - this.warmup;
        if (this.level().f_46443_ || activeTicks < 0) {
            return;
        }
        if (activeTicks >= this.duration) {
            this.m_146870_();
            return;
        }
        if (activeTicks >= this.wait) {
            Entity caster = this.m_19749_();
            for (LivingEntity target : this.level().m_45976_(LivingEntity.class,
                    this.m_20191_().m_82377_(this.radius, 0.0D, this.radius))) {
                if (target == caster || (caster != null && caster.m_7307_(target)) || !target.m_6084_()) {
                    continue;
                }
                float amount = this.damage + target.m_21233_() * this.hpDamage * 0.01F;
                if (target.m_6469_(this.m_269291_().m_269104_(this, caster), amount)) {
                    target.m_20254_(5);
                }
            }
        }
    }
}
