// Stand-in for Minecraft's net.minecraft.core.particles.ParticleType, written from this mod's callers: called members only.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    // overrideLimiter only matters to the particle engine, which is not modelled.
    public ParticleType(boolean overrideLimiter) {
    }
}
