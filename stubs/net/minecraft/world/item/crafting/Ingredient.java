// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient, written from this mod's callers: called members only.
package net.minecraft.world.item.crafting;

public class Ingredient {
}
