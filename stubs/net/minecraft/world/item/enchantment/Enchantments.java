// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments, written from this mod's callers: called members only.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla enchantments the mod names, each registered in the enchantment registry under its vanilla name. */
public class Enchantments {
    private static final EquipmentSlot[] MAINHAND = {EquipmentSlot.MAINHAND};

    /** POWER_ARROWS */
    public static final Enchantment f_44988_ = register("power", new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BOW, MAINHAND) {
        @Override
        public int m_6586_() {
            return 5;
        }
    });
    /** PUNCH_ARROWS */
    public static final Enchantment f_44989_ = register("punch", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, MAINHAND) {
        @Override
        public int m_6586_() {
            return 2;
        }
    });
    /** FLAMING_ARROWS */
    public static final Enchantment f_44990_ = register("flame", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, MAINHAND) {
    });

    private static Enchantment register(String name, Enchantment enchantment) {
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", name), enchantment);
        return enchantment;
    }
}
