// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance, written from this mod's callers: called members only.
package net.minecraft.world;

// Callers only hand it on to finalizeSpawn; no regional difficulty is modelled.
public class DifficultyInstance {
}
