// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntityTicker, written from this mod's callers: called members only.
package net.minecraft.world.level.block.entity;

public interface BlockEntityTicker<T> {
}
