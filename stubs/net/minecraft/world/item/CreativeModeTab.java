// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab, written from this mod's callers: called members only.
package net.minecraft.world.item;

public class CreativeModeTab {
}
