// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerInteractEvent, written from this mod's callers: called members only.
package net.minecraftforge.event.entity.player;

public class PlayerInteractEvent {
    public static class LeftClickEmpty {
    }
}
