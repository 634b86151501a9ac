// Stand-in for Goety's MagicSmokeParticleOption.
package com.Polarice3.Goety.client.particles;

import net.minecraft.core.particles.*;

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
