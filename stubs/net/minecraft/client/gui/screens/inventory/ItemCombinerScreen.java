// Stand-in for Minecraft's net.minecraft.client.gui.screens.inventory.ItemCombinerScreen, written from this mod's callers: called members only.
package net.minecraft.client.gui.screens.inventory;

public class ItemCombinerScreen<T> {
}
