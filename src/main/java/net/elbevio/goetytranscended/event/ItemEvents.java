/*
 * Passes Forge player events to static hooks on AntirealityWeaverItem and DeterminationKnifeItem.
 * Empty left clicks and entity attacks go to both items, weaver first. At the end of each player
 * tick where f_46443_ is false, the knife updates its empowered speed, and the weaver's swing
 * count is cleared unless the m_21205_() stack holds a weaver. Logging out also clears that count.
 * Attacks on players are offered to the knife as a parry and cancelled when it succeeds.
 */
package net.elbevio.goetytranscended.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.elbevio.goetytranscended.item.equipment.AntirealityWeaverItem;
import net.elbevio.goetytranscended.item.equipment.DeterminationKnifeItem;

@Mod.EventBusSubscriber(modid = "goetytranscended", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ItemEvents {
    @SubscribeEvent
    public static void EmptyClickEvents(PlayerInteractEvent.LeftClickEmpty event) {
        AntirealityWeaverItem.emptyClick(event.getItemStack());
        DeterminationKnifeItem.emptyClick(event.getItemStack());
    }

    @SubscribeEvent
    public static void PlayerAttackEvents(AttackEntityEvent event) {
        AntirealityWeaverItem.entityClick(event.getEntity(), event.getEntity().m_9236_());
        DeterminationKnifeItem.entityClick(event.getEntity(), event.getEntity().m_9236_());
    }

    @SubscribeEvent
    public static void PlayerTickEvents(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so each hook runs once per player tick rather than once
        // per phase.
        if (event.phase == TickEvent.Phase.END) {
            if (!event.player.m_9236_().f_46443_) {
                DeterminationKnifeItem.updateEmpoweredSpeed(event.player);
                // The count is cleared on every tick that the held item is not a weaver, so
                // switching away from the weaver resets it.
                if (!(event.player.m_21205_().m_41720_() instanceof AntirealityWeaverItem)){
                    AntirealityWeaverItem.clearSwingCount(event.player);
                }
            }
        }
    }

    @SubscribeEvent
    public static void PlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Logout clears the count as well, because the tick handler no longer runs for a player
        // who has left.
        AntirealityWeaverItem.clearSwingCount(event.getEntity());
    }

    /**
     * HIGHEST priority lets a successful parry cancel the attack before lower-priority listeners
     * see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void ParryEvents(LivingAttackEvent event) {
        if(event.getEntity() instanceof Player player){
            if(!player.m_9236_().f_46443_){
                if(DeterminationKnifeItem.tryParry(player, event.getSource())){
                    event.setCanceled(true);
                }
            }
        }
    }
}
