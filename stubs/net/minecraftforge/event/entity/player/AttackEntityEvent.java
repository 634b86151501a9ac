// Stand-in for Forge's AttackEntityEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

// No listener reads the target, so it is not kept.
@Cancelable
public class AttackEntityEvent extends PlayerEvent {
    public AttackEntityEvent(Player player, Entity target) {
        super(player);
    }
}
