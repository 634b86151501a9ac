// Stand-in for Minecraft's net.minecraft.world.MenuProvider, written from this mod's callers: called members only.
package net.minecraft.world;

public interface MenuProvider {
}
