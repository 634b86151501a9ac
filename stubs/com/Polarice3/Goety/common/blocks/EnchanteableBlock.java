// Stand-in for Goety's EnchanteableBlock.
package com.Polarice3.Goety.common.blocks;

import com.Polarice3.Goety.api.blocks.IEnchantedBlock;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class EnchanteableBlock extends BaseEntityBlock {
    protected EnchanteableBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof IEnchantedBlock enchanted) {
            enchanted.setEnchantments(stack);
            blockEntity.m_6596_();
        }
    }
}
