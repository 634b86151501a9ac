/*
 * Registers three curio items in a deferred item register under the goetytranscended namespace.
 * Through init, it attaches that register to the mod event bus and subscribes an L2ServantEvents
 * instance to the global Forge bus. The RegistryObject fields resolve only after the register has
 * run.
 */
package net.elbevio.goetytranscended.compat.l2;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.elbevio.goetytranscended.compat.l2.item.AresWrathItem;
import net.elbevio.goetytranscended.compat.l2.item.HeirloomOfAthenaItem;
import net.elbevio.goetytranscended.compat.l2.item.RampartOfSoteriaItem;

/**
 * Entry point for the L2Hostility integration: registers the compat curios and
 * the servant event handler.
 */
public final class L2Compat {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");

    public static final RegistryObject<Item> RAMPART_OF_SOTERIA =
            ITEMS.register("rampart_of_soteria", () -> new RampartOfSoteriaItem(curioProperties()));
    public static final RegistryObject<Item> ARES_WRATH =
            ITEMS.register("ares_wrath", () -> new AresWrathItem(curioProperties()));
    public static final RegistryObject<Item> HEIRLOOM_OF_ATHENA =
            ITEMS.register("heirloom_of_athena", () -> new HeirloomOfAthenaItem(curioProperties()));

    private L2Compat() {
    }

    /**
     * Both registrations happen here, so until init runs neither the items nor the attack handler
     * exist.
     */
    public static void init(IEventBus modBus) {
        ITEMS.register(modBus);
        MinecraftForge.EVENT_BUS.register(new L2ServantEvents());
    }

    /**
     * Each supplier calls this anew, so every item gets its own Properties instance with identical
     * settings, including EPIC rarity.
     */
    private static Item.Properties curioProperties() {
        return new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_();
    }
}
