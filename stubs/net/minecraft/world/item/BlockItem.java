// Stand-in for Minecraft's net.minecraft.world.item.BlockItem, written from this mod's callers: called members only.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a block; it becomes the block's item (Block.asItem). Placing is not modelled. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    /** getBlock */
    public Block m_40614_() {
        return block;
    }
}
