// Stand-in for Minecraft's net.minecraft.world.level.block.Block, written from this mod's callers: called members only.
package net.minecraft.world.level.block;

public class Block {
}
