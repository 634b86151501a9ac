// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Projectile, written from this mod's callers: called members only.
package net.minecraft.world.entity.projectile;

public class Projectile {
}
