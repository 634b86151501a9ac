// Stand-in for Alex's Caves' ACItemRegistry.
package com.github.alexmodguy.alexscaves.server.item;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class ACItemRegistry {
    public static final Supplier<Item> AMBER_CURIOSITY = item("amber_curiosity");
    public static final Supplier<Item> TECTONIC_SHARD = item("tectonic_shard");

    /**
     * Registered on first get(), whereas Alex's Caves registers items through a DeferredRegister.
     */
    private static Supplier<Item> item(String name) {
        return AlexsCaves.entry(ForgeRegistries.ITEMS, name, () -> new Item(new Item.Properties()));
    }
}
