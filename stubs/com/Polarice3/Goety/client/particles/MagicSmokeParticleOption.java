// Stand-in for Goety's MagicSmokeParticleOption.
package com.Polarice3.Goety.client.particles;

import net.minecraft.core.particles.ParticleOptions;

public record MagicSmokeParticleOption(int color, int fadeColor, int lifetime, float size) implements ParticleOptions {
}
