// Stand-in for L2 Hostility's DispellTrait.
package dev.xkmc.l2hostility.content.traits.legendary;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;

import net.minecraft.world.entity.*;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class DispellTrait extends MobTrait {
    @Override
    public void onAttackedByOthers(int level, LivingEntity entity, LivingAttackEvent event) {
        Entity attacker = event.getSource().m_7639_();
        if (attacker instanceof LivingEntity living && attacker != entity && living.m_21205_().m_41793_()) {
            event.setCanceled(true);
        }
    }
}
