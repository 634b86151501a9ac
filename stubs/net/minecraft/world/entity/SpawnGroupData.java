// Stand-in for Minecraft's net.minecraft.world.entity.SpawnGroupData, written from this mod's callers: called members only.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
