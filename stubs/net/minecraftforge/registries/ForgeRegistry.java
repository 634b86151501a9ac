// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return key.m_135782_();
    }

    @Override
    public synchronized void register(ResourceLocation name, V value) {
        if (value == null) {
            throw new IllegalArgumentException("Can't register a null value under " + name + " in " + getRegistryName());
        }
        if (values.containsKey(name)) {
            throw new IllegalArgumentException("The name " + name + " has been registered twice in " + getRegistryName());
        }
        if (keys.containsKey(value)) {
            throw new IllegalArgumentException("The object " + value + " has been registered twice, as " + keys.get(value)
                    + " and " + name + ", in " + getRegistryName());
        }
        values.put(name, value);
        keys.put(value, name);
    }

    @Override
    public synchronized V getValue(ResourceLocation name) {
        return values.get(name);
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(values.keySet()));
    }

    @Override
    public String toString() {
        return "Registry[" + getRegistryName() + "]";
    }
}
