package net.elbevio.goetytranscended.compat.l2;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Servant events for the L2-compat curios.
 */
public class L2ServantEvents {

    /**
     * Ares's Wrath: on the server, hits from servants whose owner wears it reset
     * the target's invulnerability frames to zero.
     */
    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        LivingEntity target = event.getEntity();
        // The side check comes first, so the skipped side does no owner or curio lookup.
        if (target.m_9236_().f_46443_) {
            return;
        }
        LivingEntity servant = L2Protection.getAttackingServant(event.getSource());

        // Hits with no servant behind them skip the curio lookup entirely.
        if (servant != null && L2Protection.hasAresWrath(servant)) {
            // This applies to every damage type dealt by that servant, not only melee.
            target.f_19802_ = 0;
        }
    }
}
