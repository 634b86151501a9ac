// Stand-in for Goety's com.Polarice3.Goety.utils.BlockFinder, written from this mod's callers: called members only.
package com.Polarice3.Goety.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Picks free spots near a caster for summons to appear in. */
public class BlockFinder {
    /**
     * A random spot up to two blocks around the centre whose block and the one above are not
     * solid; the centre when ten tries find none.
     */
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

    /** Like SummonRadius, but also up and down, as the caster is in water. */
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
