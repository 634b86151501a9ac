// Stand-in for Minecraft's EnchantmentCategory.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;

public enum EnchantmentCategory {
    ARMOR(item -> item instanceof ArmorItem),
    ARMOR_FEET(item -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.FEET),
    ARMOR_LEGS(item -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.LEGS),
    ARMOR_CHEST(item -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.CHEST),
    ARMOR_HEAD(item -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.HEAD),
    WEAPON(item -> item instanceof SwordItem),
    DIGGER(item -> item instanceof DiggerItem),
    BREAKABLE(Item::m_41463_),
    BOW(item -> item instanceof BowItem),
    WEARABLE(item -> item instanceof ArmorItem),
    VANISHABLE(Item::m_41463_);

    private final Predicate<Item> delegate;

    EnchantmentCategory(Predicate<Item> delegate) {
        this.delegate = delegate;
    }

    public boolean m_7454_(Item item) {
        return delegate.test(item);
    }
}
