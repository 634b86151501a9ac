// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntity, written from this mod's callers: called members only.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() {
        return type;
    }

    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public BlockState m_58900_() {
        return blockState;
    }

    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    public boolean m_58901_() {
        return f_58859_;
    }

    public void m_7651_() {
        this.f_58859_ = true;
    }

    public void m_6339_() {
        this.f_58859_ = false;
    }

    // setChanged: the real game marks the chunk unsaved; this level keeps no chunks.
    public void m_6596_() {
    }

    // load
    public void m_142466_(CompoundTag tag) {
    }

    // saveAdditional
    protected void m_183515_(CompoundTag tag) {
    }

    // saveWithoutMetadata: the block entity's own data, as saveAdditional writes it.
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    // getUpdateTag: the data a client gets with the chunk.
    public CompoundTag m_5995_() {
        return new CompoundTag();
    }
}
