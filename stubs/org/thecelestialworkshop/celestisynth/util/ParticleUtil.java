// Stand-in for Celestisynth's ParticleUtil.
package org.thecelestialworkshop.celestisynth.util;

import net.minecraft.core.particles.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class ParticleUtil {
    public static void sendParticle(Level level, ParticleType<?> type, Vec3 pos, Vec3 speed) {
        if (!(type instanceof ParticleOptions options)) {
            return;
        }
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(options, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0,
                    speed.f_82479_, speed.f_82480_, speed.f_82481_, 1.0D);
        } else {
            level.m_7106_(options, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                    speed.f_82479_, speed.f_82480_, speed.f_82481_);
        }
    }
}
