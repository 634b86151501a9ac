// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer, written from this mod's callers: called members only.
package net.minecraft.server.level;

public class ServerPlayer {
}
