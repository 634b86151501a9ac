// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus, written from this mod's callers: called members only.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
