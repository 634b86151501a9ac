// Stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority, written from this mod's callers: called members only.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    ;
}
