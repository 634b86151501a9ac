// Stand-in for Goety's Apostle.
package com.Polarice3.Goety.common.entities.boss;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;

public class Apostle extends Summoned {
    public Apostle(EntityType<? extends Summoned> type, Level level) {
        super(type, level);
        this.setHostile(true);
        this.f_21364_ = 60;
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 320.0D)
                .m_22268_(Attributes.f_22284_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Goety's Apostle fights from range with a bow and spells, but this stub gives it only a
        // melee attack.
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(8, new Summoned.WanderGoal(this, 1.0D));
    }
}
