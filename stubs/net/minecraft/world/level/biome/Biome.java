// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome, written from this mod's callers: called members only.
package net.minecraft.world.level.biome;

// Biomes here carry no climate or features; a level only needs their keys (for tags).
public class Biome {
}
