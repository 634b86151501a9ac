// Stand-in for Goety's CursedCageBlock.
package com.Polarice3.Goety.common.blocks;

import com.Polarice3.Goety.common.blocks.entities.CursedCageBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;

public class CursedCageBlock extends BaseEntityBlock {
    public CursedCageBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 9.0F).m_60918_(SoundType.f_56743_));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CursedCageBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.m_7702_(pos) instanceof CursedCageBlockEntity cage)) {
            return InteractionResult.PASS;
        }
        ItemStack held = player.m_21120_(hand);
        if (cage.getItem().m_41619_() && !held.m_41619_()) {
            if (!level.f_46443_) {
                cage.setItem(held.m_41620_(1));
            }
            return InteractionResult.SUCCESS;
        }
        if (!cage.getItem().m_41619_() && held.m_41619_()) {
            if (!level.f_46443_) {
                player.m_21008_(hand, cage.getItem());
                cage.setItem(ItemStack.f_41583_);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
