// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry, written from this mod's callers: called members only.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    ResourceLocation getRegistryName();

    /** Adds an entry directly (stand-ins use it for vanilla entries); names and values are unique. */
    void register(ResourceLocation key, V value);

    /** Null when nothing is registered under the name. */
    V getValue(ResourceLocation key);

    /** Null when the value isn't registered. */
    ResourceLocation getKey(V value);

    /** In registration order. */
    Set<ResourceLocation> getKeys();
}
