// Stand-in for Minecraft's net.minecraft.resources.ResourceLocation, written from this mod's callers: called members only.
package net.minecraft.resources;

public class ResourceLocation {
}
