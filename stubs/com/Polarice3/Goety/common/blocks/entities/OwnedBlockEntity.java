// Stand-in for Goety's OwnedBlockEntity.
package com.Polarice3.Goety.common.blocks.entities;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class OwnedBlockEntity extends BlockEntity {
    @Nullable
    private UUID ownerUUID;

    public OwnedBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void setOwner(@Nullable LivingEntity owner) {
        this.ownerUUID = owner == null ? null : owner.m_20148_();
        this.m_6596_();
    }

    public void readNetwork(CompoundTag tag) {
        this.ownerUUID = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
    }

    public CompoundTag writeNetwork(CompoundTag tag) {
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        return tag;
    }
}
