// Stand-in for Minecraft's MappedRegistry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T>, BootstapContext<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public Holder.Reference<T> m_255272_(ResourceKey<T> entryKey, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
        entries.put(entryKey, holder);
        return holder;
    }

    @Override
    public Holder.Reference<T> m_246971_(ResourceKey<T> entryKey) {
        Holder.Reference<T> holder = entries.get(entryKey);
        if (holder == null) {
            throw new IllegalStateException("Missing key in " + key + ": " + entryKey);
        }
        return holder;
    }

    @Override
    public String toString() {
        return "MappedRegistry[" + key.m_135782_() + "]" + entries.keySet();
    }
}
