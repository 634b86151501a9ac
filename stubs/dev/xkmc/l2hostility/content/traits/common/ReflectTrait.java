// Stand-in for L2 Hostility's ReflectTrait.
package dev.xkmc.l2hostility.content.traits.common;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;

import net.minecraft.world.entity.*;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ReflectTrait extends MobTrait {
    public static final float FACTOR_PER_LEVEL = 0.2F;

    @Override
    public void onHurtByOthers(int level, LivingEntity entity, LivingHurtEvent event) {
        Entity attacker = event.getSource().m_7639_();
        if (attacker instanceof LivingEntity living && attacker != entity) {
            float reflected = event.getAmount() * FACTOR_PER_LEVEL * level;
            if (reflected > 0) {
                living.m_6469_(entity.m_269291_().m_269374_(entity), reflected);
            }
        }
    }
}
