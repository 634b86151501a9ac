// Stand-in for Forge's net.minecraftforge.event.server.ServerStartingEvent, written from this mod's callers: called members only.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the game bus as the server starts; the launcher posts it last. */
public class ServerStartingEvent extends Event {
    public ServerStartingEvent() {
    }
}
