// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50070_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50131_ = new Block(BlockBehaviour.Properties.m_284310_());
}
