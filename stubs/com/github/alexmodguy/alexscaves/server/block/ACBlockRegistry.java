// Stand-in for Alex's Caves' com.github.alexmodguy.alexscaves.server.block.ACBlockRegistry, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.block;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public final class ACBlockRegistry {
    /** The thatch dinosaurs bed their eggs in. */
    public static final Supplier<Block> FERN_THATCH = AlexsCaves.entry(ForgeRegistries.BLOCKS, "fern_thatch",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(0.5F, 0.5F)));

    private ACBlockRegistry() {
    }
}
