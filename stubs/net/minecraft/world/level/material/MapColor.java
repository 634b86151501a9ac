// Stand-in for Minecraft's net.minecraft.world.level.material.MapColor, written from this mod's callers: called members only.
package net.minecraft.world.level.material;

public class MapColor {
}
