// Stand-in for Alex's Caves' ACBlockRegistry.
package com.github.alexmodguy.alexscaves.server.block;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import java.util.function.Supplier;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public final class ACBlockRegistry {
    public static final Supplier<Block> FERN_THATCH = AlexsCaves.entry(ForgeRegistries.BLOCKS, "fern_thatch",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(0.5F, 0.5F)));
}
