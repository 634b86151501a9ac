// Stand-in for Goety's ModLootTables.
package com.Polarice3.Goety.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ModLootTables {
    public static void createLootChest(LivingEntity entity, BlockState chest, BlockPos pos, DamageSource source) {
        Level level = entity.m_9236_();
        BlockPos place = pos;
        for (int i = 0; i < 8 && level.m_8055_(place).m_280296_(); i++) {
            place = place.m_7494_();
        }
        level.m_7731_(place, chest, 3);
    }
}
