// Stand-in for Goety's com.Polarice3.Goety.client.particles.MagicSmokeParticleOption, written from this mod's callers: called members only.
package com.Polarice3.Goety.client.particles;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Coloured smoke: a start and end colour, a lifetime in ticks and a size. */
public class MagicSmokeParticleOption implements ParticleOptions {
    private final int color;
    private final int fadeColor;
    private final int lifetime;
    private final float size;

    public MagicSmokeParticleOption(int color, int fadeColor, int lifetime, float size) {
        this.color = color;
        this.fadeColor = fadeColor;
        this.lifetime = lifetime;
        this.size = size;
    }

    @Override
    public ParticleType<?> m_6012_() {
        return ModParticleTypes.MAGIC_SMOKE.get();
    }

    public int getColor() {
        return this.color;
    }

    public int getFadeColor() {
        return this.fadeColor;
    }

    public int getLifetime() {
        return this.lifetime;
    }

    public float getSize() {
        return this.size;
    }
}
