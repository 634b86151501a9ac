// Stand-in for Goety's ServerParticleUtil.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.client.particles.MagicSmokeParticleOption;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ServerParticleUtil {
    public static void summonUndeadParticles(ServerLevel level, Entity entity, ColorUtil color, int color1, int color2) {
        MagicSmokeParticleOption smoke = new MagicSmokeParticleOption(color1, color2, 10, 0.2F);
        level.m_8767_(smoke, entity.m_20185_(), entity.m_20186_() + 0.5D, entity.m_20189_(), 16,
                entity.m_20205_() / 2.0F, 0.5D, entity.m_20205_() / 2.0F, 0.05D);
    }

    public static void addParticlesAroundSelf(ServerLevel level, ParticleOptions particle, Entity entity) {
        level.m_8767_(particle, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2.0F, entity.m_20189_(), 1,
                entity.m_20205_() / 2.0F, entity.m_20206_() / 2.0F, entity.m_20205_() / 2.0F, 0.02D);
    }
}
