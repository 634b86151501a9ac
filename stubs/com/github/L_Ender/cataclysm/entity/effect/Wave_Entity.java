// Stand-in for L_Ender's Cataclysm's Wave_Entity.
package com.github.L_Ender.cataclysm.entity.effect;

import com.github.L_Ender.cataclysm.init.ModEntities;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Wave_Entity extends Projectile {
    private int lifespan = 60;
    private float damage = 5.0F;
    private int state;
    private int age;
    private final Set<Integer> hit = new HashSet<>();

    public Wave_Entity(EntityType<? extends Wave_Entity> type, Level level) {
        super(type, level);
    }

    public Wave_Entity(Level level, LivingEntity caster, int lifespan, float damage) {
        this(ModEntities.WAVE.get(), level);
        this.setOwner(caster);
        this.lifespan = lifespan;
        this.damage = damage;
    }

    public void setState(int state) {
        this.state = state;
    }

    // In state 1 the wave travels along its yaw, hitting and lifting each enemy once.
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
        if (this.state != 1) {
            return;
        }
        double angle = Math.toRadians(this.getYRot());
        this.m_6034_(this.getX() + Math.cos(angle) * 0.5D, this.getY(), this.getZ() + Math.sin(angle) * 0.5D);
        Entity caster = this.m_19749_();
        for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_())) {
            if (target != caster && (caster == null || !caster.m_7307_(target)) && target.m_6084_()
                    && this.hit.add(target.m_19879_())
                    && target.m_6469_(this.m_269291_().m_269104_(this, caster), this.damage)) {
                target.m_20256_(target.m_20184_().m_82520_(0.0D, 0.4D, 0.0D));
            }
        }
    }
}
