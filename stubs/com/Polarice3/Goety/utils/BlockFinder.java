// Stand-in for Goety's BlockFinder.
package com.Polarice3.Goety.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class BlockFinder {
    public static BlockPos SummonRadius(BlockPos center, Entity summon, Level level) {
        RandomSource random = level.f_46441_;
        for (int i = 0; i < 10; i++) {
            BlockPos pos = center.m_7918_(random.m_188503_(5) - 2, 0, random.m_188503_(5) - 2);
            if (isFree(level, pos)) {
                return pos;
            }
        }
        return center;
    }

    public static BlockPos SummonWaterRadius(LivingEntity caster, Level level) {
        RandomSource random = level.f_46441_;
        BlockPos center = caster.m_20183_();
        for (int i = 0; i < 10; i++) {
            BlockPos pos = center.m_7918_(random.m_188503_(5) - 2, random.m_188503_(3) - 1, random.m_188503_(5) - 2);
            if (isFree(level, pos)) {
                return pos;
            }
        }
        return center;
    }

    private static boolean isFree(Level level, BlockPos pos) {
        return !level.m_8055_(pos).m_280296_() && !level.m_8055_(pos.m_7494_()).m_280296_();
    }
}
