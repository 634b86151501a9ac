// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType, written from this mod's callers: called members only.
package net.minecraft.world.level.block;

public class SoundType {
}
