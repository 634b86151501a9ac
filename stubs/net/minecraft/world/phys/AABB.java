// Stand-in for Minecraft's net.minecraft.world.phys.AABB, written from this mod's callers: called members only.
package net.minecraft.world.phys;

public class AABB {
}
