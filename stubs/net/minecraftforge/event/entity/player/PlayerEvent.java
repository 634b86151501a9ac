// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerEvent, written from this mod's callers: called members only.
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
    public static class PlayerLoggedOutEvent {
    }
}
