// Stand-in for Minecraft's net.minecraft.world.entity.EntityType, written from this mod's callers: called members only.
package net.minecraft.world.entity;

public class EntityType<T> {
    public static class Builder<T> {
    }
}
