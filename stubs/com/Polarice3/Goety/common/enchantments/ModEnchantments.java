// Stand-in for Goety's ModEnchantments.
package com.Polarice3.Goety.common.enchantments;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.api.items.magic.IFocus;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.*;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, Goety.MOD_ID);

    public static final RegistryObject<Enchantment> POTENCY = ENCHANTMENTS.register("potency",
            () -> new GoetyEnchantment(Enchantment.Rarity.COMMON, 5, item -> item instanceof IFocus));
    public static final RegistryObject<Enchantment> DURATION = ENCHANTMENTS.register("duration",
            () -> new GoetyEnchantment(Enchantment.Rarity.UNCOMMON, 3, item -> item instanceof IFocus));
    public static final RegistryObject<Enchantment> RANGE = ENCHANTMENTS.register("range",
            () -> new GoetyEnchantment(Enchantment.Rarity.UNCOMMON, 3, item -> item instanceof IFocus));

    public static final RegistryObject<Enchantment> RADIUS = ENCHANTMENTS.register("radius",
            () -> new GoetyEnchantment(Enchantment.Rarity.RARE, 3, item -> item instanceof IFocus || item instanceof BlockItem));

    public static final RegistryObject<Enchantment> SOUL_EATER = ENCHANTMENTS.register("soul_eater",
            () -> new GoetyEnchantment(Enchantment.Rarity.UNCOMMON, 5, item -> item instanceof SwordItem));

    public static class GoetyEnchantment extends Enchantment {
        private final int maxLevel;
        private final Predicate<Item> accepts;

        public GoetyEnchantment(Enchantment.Rarity rarity, int maxLevel, Predicate<Item> accepts) {
            super(rarity, EnchantmentCategory.VANISHABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
            this.maxLevel = maxLevel;
            this.accepts = accepts;
        }

        @Override
        public int m_6586_() {
            return this.maxLevel;
        }

        @Override
        public boolean m_6081_(ItemStack stack) {
            return this.accepts.test(stack.m_41720_());
        }

        @Override
        public boolean canApplyAtEnchantingTable(ItemStack stack) {
            return this.accepts.test(stack.m_41720_());
        }
    }
}
