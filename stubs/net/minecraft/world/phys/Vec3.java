// Stand-in for Minecraft's net.minecraft.world.phys.Vec3, written from this mod's callers: called members only.
package net.minecraft.world.phys;

public class Vec3 {
}
