// Stand-in for Minecraft's net.minecraft.data.worldgen.BootstapContext, written from this mod's callers: called members only.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

/** What data generation hands a bootstrap method to register entries with. */
public interface BootstapContext<T> {
    Holder.Reference<T> m_255272_(ResourceKey<T> key, T value);
}
