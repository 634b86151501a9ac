// Stand-in for Goety's Malghast.
package com.Polarice3.Goety.common.entities.hostile.servants;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;

public class Malghast extends Summoned {
    public Malghast(EntityType<? extends Summoned> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    public boolean canHaveWeapon() {
        return false;
    }

    @Override
    public boolean canWearArmorSlot(EquipmentSlot slot) {
        return false;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(8, new Summoned.WanderGoal(this, 1.0D));
    }
}
