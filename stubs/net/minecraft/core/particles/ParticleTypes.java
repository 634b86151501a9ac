// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes, written from this mod's callers: called members only.
package net.minecraft.core.particles;

public class ParticleTypes {
}
