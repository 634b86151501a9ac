// Stand-in for Minecraft's net.minecraft.network.protocol.game.ServerboundRenameItemPacket, written from this mod's callers: called members only.
package net.minecraft.network.protocol.game;

public class ServerboundRenameItemPacket {
}
