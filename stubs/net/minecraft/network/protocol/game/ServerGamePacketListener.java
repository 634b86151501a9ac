// Stand-in for Minecraft's net.minecraft.network.protocol.game.ServerGamePacketListener, written from this mod's callers: called members only.
package net.minecraft.network.protocol.game;

public interface ServerGamePacketListener {
}
