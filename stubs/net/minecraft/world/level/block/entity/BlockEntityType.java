// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntityType, written from this mod's callers: called members only.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {
    public static class Builder {
    }
}
