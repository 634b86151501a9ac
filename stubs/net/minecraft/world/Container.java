// Stand-in for Minecraft's net.minecraft.world.Container, written from this mod's callers: called members only.
package net.minecraft.world;

public interface Container {
}
