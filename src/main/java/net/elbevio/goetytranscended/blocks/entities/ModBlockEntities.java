/*
 * Registers the pylon's block entity type, binding the SculkPylonBlockEntity constructor to the
 * pylon block so the game creates one for each placed pylon.
 */
package net.elbevio.goetytranscended.blocks.entities;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.elbevio.goetytranscended.blocks.ModBlocks;

public class ModBlockEntities {
    public static DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "goetytranscended");

    public static final RegistryObject<BlockEntityType<SculkPylonBlockEntity>> SCULK_PYLON = BLOCK_ENTITY.register("sculk_pylon", () -> {
        // The pylon block is looked up inside the supplier, so it must already be registered. The
        // null argument is the data-fixer type, which is not used here.
        return BlockEntityType.Builder.m_155273_(SculkPylonBlockEntity::new, ModBlocks.SCULK_PYLON.get()).m_58966_(null);
    });
}
