// Stand-in for Goety's LoftyChestBlock.
package com.Polarice3.Goety.common.blocks;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LoftyChestBlock extends Block {
    public LoftyChestBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(2.5F, 1200.0F).m_60918_(SoundType.f_56736_));
    }
}
