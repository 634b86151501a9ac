// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    public Block m_60734_() {
        return f_61112_;
    }

    public boolean m_60713_(Block block) {
        return f_61112_ == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(ForgeRegistries.BLOCKS.getKey(f_61112_));
    }

    /**
     * Only Blocks.f_50016_ matches in this stub; Minecraft reads this from a flag in each block's
     * properties, so several blocks can match.
     */
    public boolean m_60795_() {
        return f_61112_ == Blocks.f_50016_;
    }

    public boolean m_280296_() {
        return !m_60795_();
    }

    public boolean m_155947_() {
        return f_61112_ instanceof EntityBlock;
    }

    public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        f_61112_.m_6807_(this, level, pos, oldState, movedByPiston);
    }

    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        f_61112_.m_6810_(this, level, pos, newState, movedByPiston);
    }
}
