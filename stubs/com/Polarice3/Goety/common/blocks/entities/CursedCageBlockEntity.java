// Stand-in for Goety's CursedCageBlockEntity.
package com.Polarice3.Goety.common.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// Holds one item; its souls live in that item's "Souls" tag.
public class CursedCageBlockEntity extends BlockEntity {
    private ItemStack item = ItemStack.f_41583_;

    public CursedCageBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CURSED_CAGE.get(), pos, state);
    }

    public ItemStack getItem() {
        return this.item;
    }

    public void setItem(ItemStack stack) {
        this.item = stack;
        this.m_6596_();
    }

    public int getSouls() {
        CompoundTag tag = this.item.m_41783_();
        return tag == null ? 0 : tag.m_128451_("Souls");
    }

    public void setSouls(int souls) {
        if (!this.item.m_41619_()) {
            this.item.m_41784_().m_128405_("Souls", Math.max(0, souls));
            this.m_6596_();
        }
    }

    public void decreaseSouls(int souls) {
        this.setSouls(this.getSouls() - souls);
    }
}
