// Stand-in for L_Ender's Cataclysm's Void_Howitzer_Entity.
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Void_Howitzer_Entity extends AllySparingProjectile {
    private static final double RADIUS = 3.0D;

    public Void_Howitzer_Entity(EntityType<? extends Void_Howitzer_Entity> type, Level level) {
        super(type, level);
        this.f_36814_ = -0.05D;
    }

    public Void_Howitzer_Entity(EntityType<? extends Void_Howitzer_Entity> type, Level level, LivingEntity shooter) {
        this(type, level);
        this.setOwner(shooter);
        this.m_6034_(shooter.getX(), shooter.m_20188_() - 0.1D, shooter.getZ());
    }

    // Explodes on any hit, hurting everything but the owner and its allies within the radius.
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (this.level().f_46443_) {
            return;
        }
        Vec3 at = result.m_82450_();
        Entity owner = this.m_19749_();
        for (LivingEntity target : this.level().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(RADIUS))) {
            if (target != owner && (owner == null || !owner.m_7307_(target)) && target.m_20238_(at) <= RADIUS * RADIUS) {
                target.m_6469_(this.m_269291_().m_269036_(this, owner), 10.0F);
            }
        }
        this.m_146870_();
    }

    @Override
    protected float m_6884_() {
        return 0.99F;
    }
}
