// Stand-in for Minecraft's net.minecraft.world.inventory.AnvilMenu, written from this mod's callers: called members only.
package net.minecraft.world.inventory;

public class AnvilMenu {
}
