// Stand-in for Forge's net.minecraftforge.event.entity.player.AttackEntityEvent, written from this mod's callers: called members only.
package net.minecraftforge.event.entity.player;

public class AttackEntityEvent {
}
