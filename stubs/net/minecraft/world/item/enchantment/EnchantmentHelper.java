// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper, written from this mod's callers: called members only.
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
}
