// Stand-in for Minecraft's net.minecraft.core.BlockPos, written from this mod's callers: called members only.
package net.minecraft.core;

public class BlockPos {
}
