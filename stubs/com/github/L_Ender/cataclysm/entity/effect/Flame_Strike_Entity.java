// Stand-in for L_Ender's Cataclysm's Flame_Strike_Entity.
package com.github.L_Ender.cataclysm.entity.effect;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.nbt.CompoundTag;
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
    private boolean soul;
    private int age;

    public Flame_Strike_Entity(EntityType<? extends Flame_Strike_Entity> type, Level level) {
        super(type, level);
    }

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
        this.soul = soul;
    }

    public boolean isSoul() {
        return this.soul;
    }

    public boolean isActive() {
        return this.age >= this.warmup;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.age++;
        if (this.level().f_46443_ || !isActive()) {
            return;
        }
        int activeTicks = this.age - this.warmup;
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

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Duration", this.duration);
        tag.m_128405_("Warmup", this.warmup);
        tag.m_128405_("Wait", this.wait);
        tag.m_128405_("Age", this.age);
        tag.m_128350_("Radius", this.radius);
        tag.m_128350_("Damage", this.damage);
        tag.m_128350_("HpDamage", this.hpDamage);
        tag.m_128379_("Soul", this.soul);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.duration = tag.m_128451_("Duration");
        this.warmup = tag.m_128451_("Warmup");
        this.wait = tag.m_128451_("Wait");
        this.age = tag.m_128451_("Age");
        this.radius = tag.m_128457_("Radius");
        this.damage = tag.m_128457_("Damage");
        this.hpDamage = tag.m_128457_("HpDamage");
        this.soul = tag.m_128471_("Soul");
    }
}
