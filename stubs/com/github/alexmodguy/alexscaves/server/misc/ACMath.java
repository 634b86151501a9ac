// Stand-in for Alex's Caves' ACMath.
package com.github.alexmodguy.alexscaves.server.misc;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class ACMath {
    public static Vec3 getGroundBelowPosition(Level level, Vec3 in) {
        BlockPos pos = BlockPos.m_274446_(in);
        while (pos.m_123342_() > level.m_141937_() && level.m_8055_(pos).m_60795_()) {
            pos = pos.m_7495_();
        }
        double y = level.m_8055_(pos).m_60795_() ? pos.m_123342_() : pos.m_123342_() + 1.0D;
        return new Vec3(in.f_82479_, y, in.f_82481_);
    }
}
