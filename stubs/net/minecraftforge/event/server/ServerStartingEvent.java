// Stand-in for Forge's net.minecraftforge.event.server.ServerStartingEvent, written from this mod's callers: called members only.
package net.minecraftforge.event.server;

public class ServerStartingEvent {
}
