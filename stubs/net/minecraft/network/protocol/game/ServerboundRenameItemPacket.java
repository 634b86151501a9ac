// Stand-in for Minecraft's net.minecraft.network.protocol.game.ServerboundRenameItemPacket, written from this mod's callers: called members only.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/** The anvil name typed on the client, for the server's open menu. */
public class ServerboundRenameItemPacket implements Packet<ServerGamePacketListener> {
    private final String name;

    public ServerboundRenameItemPacket(String name) {
        this.name = name;
    }

    public String m_134404_() {
        return name;
    }
}
