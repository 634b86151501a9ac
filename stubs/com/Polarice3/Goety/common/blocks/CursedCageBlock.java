// Stand-in for Goety's CursedCageBlock.
package com.Polarice3.Goety.common.blocks;

import com.Polarice3.Goety.common.blocks.entities.CursedCageBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

public class CursedCageBlock extends BaseEntityBlock {
    public CursedCageBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 9.0F).m_60918_(SoundType.f_56743_));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CursedCageBlockEntity(pos, state);
    }
}
