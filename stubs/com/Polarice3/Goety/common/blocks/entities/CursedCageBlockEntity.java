// Stand-in for Goety's CursedCageBlockEntity.
package com.Polarice3.Goety.common.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CursedCageBlockEntity extends BlockEntity {
    public static final String SOULS_TAG = "Souls";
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
        return tag == null ? 0 : tag.m_128451_(SOULS_TAG);
    }

    public void setSouls(int souls) {
        if (!this.item.m_41619_()) {
            this.item.m_41784_().m_128405_(SOULS_TAG, Math.max(0, souls));
            this.m_6596_();
        }
    }

    public void increaseSouls(int souls) {
        this.setSouls(this.getSouls() + souls);
    }

    public void decreaseSouls(int souls) {
        this.setSouls(this.getSouls() - souls);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.item = tag.m_128441_("Item") ? ItemStack.m_41712_(tag.m_128469_("Item")) : ItemStack.f_41583_;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (!this.item.m_41619_()) {
            tag.m_128365_("Item", this.item.m_41739_(new CompoundTag()));
        }
    }
}
