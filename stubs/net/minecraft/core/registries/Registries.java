// Stand-in for Minecraft's net.minecraft.core.registries.Registries, written from this mod's callers: called members only.
package net.minecraft.core.registries;

public class Registries {
}
