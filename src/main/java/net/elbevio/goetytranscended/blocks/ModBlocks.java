/*
 * Registers the mod's blocks and their matching block items. Blocks and items go into two deferred
 * registers under the "goetytranscended" namespace. init() must run once during mod construction
 * so both registers join the mod event bus before registration fires.
 */
package net.elbevio.goetytranscended.blocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "goetytranscended");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");

    /**
     * Calling this static method first loads the class, which creates every RegistryObject field
     * below; only then are the registers attached to the bus.
     */
    public static void init() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }

    public static final RegistryObject<Block> SCULK_PYLON = BLOCKS.register("sculk_pylon", SculkPylonBlock::new);
    /**
     * The supplier runs only when the item registry fires, which is after the blocks exist, so
     * SCULK_PYLON.get() is not called too early.
     */
    public static final RegistryObject<Item> SCULK_PYLON_ITEM = ITEMS.register("sculk_pylon",
            () -> new BlockItem(SCULK_PYLON.get(), new Item.Properties()));

    public static final RegistryObject<Block> PROFANED_ANVIL = BLOCKS.register("profaned_anvil", ProfanedAnvilBlock::new);
    public static final RegistryObject<Item> PROFANED_ANVIL_ITEM = ITEMS.register("profaned_anvil",
            () -> new BlockItem(PROFANED_ANVIL.get(), new Item.Properties()));
}
