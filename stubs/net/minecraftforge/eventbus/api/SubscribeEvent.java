// Stand-in for Forge's net.minecraftforge.eventbus.api.SubscribeEvent, written from this mod's callers: called members only.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
