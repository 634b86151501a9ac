// Stand-in for Minecraft's net.minecraft.world.entity.monster.Enemy, written from this mod's callers: called members only.
package net.minecraft.world.entity.monster;

// Marker for hostile mobs.
public interface Enemy {
}
