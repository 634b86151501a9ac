// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ProjectileUtil, written from this mod's callers: called members only.
package net.minecraft.world.entity.projectile;

public class ProjectileUtil {
}
