// Stand-in for Minecraft's net.minecraft.data.worldgen.BootstapContext, written from this mod's callers: called members only.
package net.minecraft.data.worldgen;

public interface BootstapContext<T> {
}
