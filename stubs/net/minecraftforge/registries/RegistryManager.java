// Stand-in for Forge's RegistryManager.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class RegistryManager {
    private static final List<String> ORDER = List.of("minecraft:sound_event", "minecraft:mob_effect",
            "minecraft:block", "minecraft:enchantment", "minecraft:entity_type", "minecraft:item", "minecraft:particle_type",
            "minecraft:block_entity_type", "minecraft:menu", "minecraft:attribute", "minecraft:creative_mode_tab");

    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key.m_135782_(), name -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    public static synchronized List<ForgeRegistry<?>> getRegistries() {
        List<ForgeRegistry<?>> all = new ArrayList<>(REGISTRIES.values());
        all.sort(Comparator.comparingInt((ForgeRegistry<?> r) -> {
            int i = ORDER.indexOf(r.getRegistryName().toString());
            return i < 0 ? ORDER.size() : i;
        }).thenComparing(r -> r.getRegistryName().toString()));
        return all;
    }
}
