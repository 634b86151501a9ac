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

    public static final RegistryObject<Enchantment> POTENCY = register("potency", Enchantment.Rarity.COMMON, 5, item -> item instanceof IFocus);
    public static final RegistryObject<Enchantment> DURATION = register("duration", Enchantment.Rarity.UNCOMMON, 3, item -> item instanceof IFocus);
    public static final RegistryObject<Enchantment> RADIUS = register("radius", Enchantment.Rarity.RARE, 3,
            item -> item instanceof IFocus || item instanceof BlockItem);
    public static final RegistryObject<Enchantment> SOUL_EATER = register("soul_eater", Enchantment.Rarity.UNCOMMON, 5, item -> item instanceof SwordItem);

    private static RegistryObject<Enchantment> register(String name, Enchantment.Rarity rarity, int maxLevel, Predicate<Item> accepts) {
        EquipmentSlot[] hands = {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND};
        return ENCHANTMENTS.register(name, () -> new Enchantment(rarity, EnchantmentCategory.VANISHABLE, hands) {
            @Override
            public int m_6586_() {
                return maxLevel;
            }

            @Override
            public boolean m_6081_(ItemStack stack) {
                return accepts.test(stack.m_41720_());
            }
        });
    }
}
