// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public static final RegistryAccess SERVER = new RegistryAccess();
    private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> MappedRegistry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
        // Creates missing registries; Minecraft's registryOrThrow throws instead.
        return (MappedRegistry<T>) registries.computeIfAbsent(key, k -> new MappedRegistry<>());
    }
}
