// Stand-in for Minecraft's net.minecraft.core.particles.ParticleOptions, written from this mod's callers: called members only.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
