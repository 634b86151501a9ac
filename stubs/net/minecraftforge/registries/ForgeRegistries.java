// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries, written from this mod's callers: called members only.
package net.minecraftforge.registries;

public class ForgeRegistries {
}
