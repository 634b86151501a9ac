// Stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority, written from this mod's callers: called members only.
package net.minecraftforge.eventbus.api;

/** Listeners run from HIGHEST to LOWEST. */
public enum EventPriority {
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST
}
