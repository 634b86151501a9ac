// Stand-in for Minecraft's MappedRegistry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T>, BootstapContext<T> {
    private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new HashMap<>();

    @Override
    public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
        // Never frozen here; Minecraft's MappedRegistry rejects registration after freezing.
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        entries.put(key, holder);
        return holder;
    }

    @Override
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        Holder.Reference<T> holder = entries.get(key);
        if (holder == null) throw new IllegalStateException("Missing key " + key);
        return holder;
    }
}
