// Stand-in for L_Ender's Cataclysm's shared projectile behaviour: spares the owner's allies, can't be hit, never burns.
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;

abstract class AllySparingProjectile extends AbstractHurtingProjectile {
    AllySparingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected boolean m_5603_(Entity target) {
        Entity owner = this.m_19749_();
        return super.m_5603_(target) && (owner == null || !owner.m_7307_(target));
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    protected boolean m_5931_() {
        return false;
    }
}
