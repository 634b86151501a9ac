// Stand-in for Minecraft's net.minecraft.resources.ResourceKey, written from this mod's callers: called members only.
package net.minecraft.resources;

public class ResourceKey<T> {
}
