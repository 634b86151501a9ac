// Stand-in for Minecraft's net.minecraft.core.Holder, written from this mod's callers: called members only.
package net.minecraft.core;

public interface Holder<T> {
}
