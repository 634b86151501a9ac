/*
 * A Forge event handler that shortens a target's invulnerability window on the server when the
 * attack comes from a haunted doll with the Apocalyptium upgrade.
 */
package net.elbevio.goetytranscended.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;

public class CommonEvents {

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // The source's attributed attacker is tried first, with the direct entity as a fallback. A
        // doll that hits directly is still recognised when no other attacker is recorded.
        Entity attacker = event.getSource().m_7639_();
        if (attacker == null) {
            attacker = event.getSource().m_7640_();
        }
        LivingEntity target = event.getEntity();

        // Upgraded dolls shorten the target's invulnerability frames
        if (attacker instanceof HauntedDollServant doll && (doll.hasUpgrade(HauntedDollServant.UPGRADE_APOCALYPTIUM)
                && !target.m_9236_().f_46443_)) {
            // The reduction is 10, floored at zero: 20 becomes 10, and 5 becomes 0 instead of a
            // negative value.
            target.f_19802_ = Math.max(0, target.f_19802_ - 10);
        }
    }
}
