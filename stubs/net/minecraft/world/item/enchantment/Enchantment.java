// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment, written from this mod's callers: called members only.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
