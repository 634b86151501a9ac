// Stand-in for Goety's ModBlocks.
package com.Polarice3.Goety.common.blocks;

import com.Polarice3.Goety.Goety;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.*;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Goety.MOD_ID);

    public static final RegistryObject<Block> CURSED_CAGE_BLOCK = BLOCKS.register("cursed_cage", CursedCageBlock::new);
    public static final RegistryObject<Block> LOFTY_CHEST = BLOCKS.register("lofty_chest", LoftyChestBlock::new);
}
