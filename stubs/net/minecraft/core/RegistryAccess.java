// Stand-in for Minecraft's net.minecraft.core.RegistryAccess, written from this mod's callers: called members only.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

/**
 * The server's level registries, shared by every level (as levels of one server share them).
 * A registry is empty until something registers into it (see MappedRegistry).
 */
public class RegistryAccess {
    public static final RegistryAccess SERVER = new RegistryAccess();
    private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new HashMap<>();

    // registryOrThrow
    @SuppressWarnings("unchecked")
    public synchronized <T> MappedRegistry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
        return (MappedRegistry<T>) registries.computeIfAbsent(key, k -> new MappedRegistry<>(key));
    }
}
