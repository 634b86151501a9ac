// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel, written from this mod's callers: called members only.
package net.minecraft.server.level;

public class ServerLevel {
}
