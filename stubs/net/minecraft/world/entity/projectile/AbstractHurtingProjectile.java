// Stand-in for Minecraft's net.minecraft.world.entity.projectile.AbstractHurtingProjectile, written from this mod's callers: called members only.
package net.minecraft.world.entity.projectile;

public class AbstractHurtingProjectile {
}
