// Stand-in for Minecraft's net.minecraft.world.SimpleContainer, written from this mod's callers: called members only.
package net.minecraft.world;

public class SimpleContainer {
}
