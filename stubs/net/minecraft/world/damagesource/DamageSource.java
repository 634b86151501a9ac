// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource, written from this mod's callers: called members only.
package net.minecraft.world.damagesource;

public class DamageSource {
}
