// Stand-in for Minecraft's net.minecraft.util.RandomSource, written from this mod's callers: called members only.
package net.minecraft.util;

public interface RandomSource {
}
