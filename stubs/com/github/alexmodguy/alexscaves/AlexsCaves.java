// Stand-in for Alex's Caves' AlexsCaves.
package com.github.alexmodguy.alexscaves;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class AlexsCaves {
    public static final String MODID = "alexscaves";
    // A registry entry made and registered on first use.
    public static <T> Supplier<T> entry(IForgeRegistry<? super T> registry, String name, Supplier<T> factory) {
        return Suppliers.memoize(() -> {
            T value = factory.get();
            registry.register(new ResourceLocation(MODID, name), value);
            return value;
        });
    }
}
