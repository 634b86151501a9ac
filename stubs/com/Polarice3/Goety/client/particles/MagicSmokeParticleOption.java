// Stand-in for Goety's MagicSmokeParticleOption.
package com.Polarice3.Goety.client.particles;

import net.minecraft.core.particles.*;

public record MagicSmokeParticleOption(int color, int fadeColor, int lifetime, float size) implements ParticleOptions {
    @Override
    public ParticleType<?> m_6012_() {
        return ModParticleTypes.MAGIC_SMOKE.get();
    }
}
