// Stand-in for Minecraft's net.minecraft.world.phys.EntityHitResult, written from this mod's callers: called members only.
package net.minecraft.world.phys;

public class EntityHitResult {
}
