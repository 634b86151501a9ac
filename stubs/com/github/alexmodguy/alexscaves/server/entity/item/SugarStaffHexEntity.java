// Stand-in for Alex's Caves' SugarStaffHexEntity.
package com.github.alexmodguy.alexscaves.server.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SugarStaffHexEntity extends Projectile {
    public static final int LIFETIME = 100;
    public static final int ACTIVE_FROM = 20;
    public static final double RADIUS = 2.0D;
    public static final float DAMAGE = 3.0F;
    private int age;

    public SugarStaffHexEntity(EntityType<? extends SugarStaffHexEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.age++;
        this.m_146884_(this.m_20182_().m_82549_(this.m_20184_()));
        this.m_20256_(this.m_20184_().m_82490_(0.75D));
        if (this.level().f_46443_) {
            return;
        }
        if (this.age >= LIFETIME) {
            this.m_146870_();
            return;
        }
        if (this.age >= ACTIVE_FROM && this.age % 10 == 0) {
            Entity owner = this.m_19749_();
            for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(RADIUS, 1.0D, RADIUS))) {
                if (target != owner && (owner == null || !owner.m_7307_(target)) && target.m_6084_()) {
                    target.m_6469_(this.m_269291_().m_269104_(this, owner), DAMAGE);
                }
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", this.age);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.age = tag.m_128451_("Age");
    }
}
