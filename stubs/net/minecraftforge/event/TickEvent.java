// Stand-in for Forge's net.minecraftforge.event.TickEvent, written from this mod's callers: called members only.
package net.minecraftforge.event;

public class TickEvent {
    public enum Phase {
    ;
    }
    public static class PlayerTickEvent {
    }
}
