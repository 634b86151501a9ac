// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only three bow enchantments are defined here, unlike Minecraft, which registers every vanilla
 * enchantment.
 */
public class Enchantments {
    private static final EquipmentSlot[] MAINHAND = {EquipmentSlot.MAINHAND};

    public static final Enchantment f_44988_ = register("power", new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BOW, MAINHAND) {
        @Override
        public int m_6586_() {
            return 5;
        }
    });

    public static final Enchantment f_44989_ = register("punch", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, MAINHAND) {
        @Override
        public int m_6586_() {
            return 2;
        }
    });

    public static final Enchantment f_44990_ = register("flame", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, MAINHAND) {
    });

    private static Enchantment register(String name, Enchantment enchantment) {
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", name), enchantment);
        return enchantment;
    }
}
