// Stand-in for Minecraft's net.minecraft.core.Registry, written from this mod's callers: called members only.
package net.minecraft.core;

/**
 * Only a type here: registry keys are ResourceKey<Registry<T>>, and the registries themselves
 * are Forge's (net.minecraftforge.registries.ForgeRegistry), looked up through RegistryManager.
 */
public interface Registry<T> {
    // getHolderOrThrow: the entry under the key (level registries are core.MappedRegistry).
    Holder.Reference<T> m_246971_(net.minecraft.resources.ResourceKey<T> key);
}
