// Stand-in for Minecraft's net.minecraft.tags.TagKey, written from this mod's callers: called members only.
package net.minecraft.tags;

public class TagKey<T> {
}
