// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome, written from this mod's callers: called members only.
package net.minecraft.world.level.biome;

public class Biome {
}
