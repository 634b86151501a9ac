// Stand-in for Forge's RegistryManager.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class RegistryManager {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    // Made up front in the order Forge posts their RegisterEvents (blocks before items, ...); others follow.
    static {
        for (String name : List.of("sound_event", "mob_effect", "block", "enchantment", "entity_type", "item",
                "particle_type", "block_entity_type", "menu", "attribute", "creative_mode_tab")) {
            getRegistry(ResourceKey.m_135788_(new ResourceLocation(name)));
        }
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
        // Any unknown key gets a new empty registry here, where Forge's lookup gives null.
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    public static List<ForgeRegistry<?>> getRegistries() {
        return List.copyOf(REGISTRIES.values());
    }
}
