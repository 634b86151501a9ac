// Stand-in for Goety's BlockFinder.
package com.Polarice3.Goety.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class BlockFinder {
    public static BlockPos SummonRadius(BlockPos center, Entity summon, Level level) {
        return findFree(level, center, 0);
    }

    public static BlockPos SummonWaterRadius(LivingEntity caster, Level level) {
        return findFree(level, caster.m_20183_(), 1);
    }

    // Up to ten random tries within 2 blocks (and `dy` up or down) for two non-solid blocks; else the center.
    private static BlockPos findFree(Level level, BlockPos center, int dy) {
        for (int i = 0; i < 10; i++) {
            int x = level.f_46441_.m_188503_(5) - 2;
            int y = dy == 0 ? 0 : level.f_46441_.m_188503_(2 * dy + 1) - dy;
            BlockPos pos = center.m_7918_(x, y, level.f_46441_.m_188503_(5) - 2);
            if (!level.m_8055_(pos).m_280296_() && !level.m_8055_(pos.m_7494_()).m_280296_()) {
                return pos;
            }
        }
        return center;
    }
}
