// Stand-in for Minecraft's net.minecraft.world.inventory.ContainerLevelAccess, written from this mod's callers: called members only.
package net.minecraft.world.inventory;

public interface ContainerLevelAccess {
}
