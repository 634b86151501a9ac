// Stand-in for Alex's Caves' SugarStaffHexEntity.
package com.github.alexmodguy.alexscaves.server.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SugarStaffHexEntity extends Projectile {
    private int age;

    public SugarStaffHexEntity(EntityType<? extends SugarStaffHexEntity> type, Level level) {
        super(type, level);
    }

    // Slides to a stop, then from tick 20 hurts nearby enemies every 10 ticks until tick 100.
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.age++;
        this.m_146884_(this.m_20182_().m_82549_(this.m_20184_()));
        this.m_20256_(this.m_20184_().m_82490_(0.75D));
        if (this.level().f_46443_) {
            return;
        }
        if (this.age >= 100) {
            this.m_146870_();
            return;
        }
        if (this.age >= 20 && this.age % 10 == 0) {
            Entity owner = this.m_19749_();
            for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(2.0D, 1.0D, 2.0D))) {
                if (target != owner && (owner == null || !owner.m_7307_(target)) && target.m_6084_()) {
                    target.m_6469_(this.m_269291_().m_269104_(this, owner), 3.0F);
                }
            }
        }
    }
}
