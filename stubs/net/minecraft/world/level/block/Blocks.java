// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks, written from this mod's callers: called members only.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_()); // AIR
    public static final Block f_50070_ = new Block(BlockBehaviour.Properties.m_284310_()); // WITHER_ROSE
    public static final Block f_50131_ = new Block(BlockBehaviour.Properties.m_284310_()); // JUKEBOX
}
