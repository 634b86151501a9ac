// Stand-in for Minecraft's EnchantmentCategory.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.*;

/**
 * Only two categories exist here; Minecraft has many more.
 */
public enum EnchantmentCategory {
    BOW(item -> item instanceof BowItem),
    VANISHABLE(Item::m_41463_);

    private final Predicate<Item> delegate;

    EnchantmentCategory(Predicate<Item> delegate) {
        this.delegate = delegate;
    }

    public boolean m_7454_(Item item) {
        return delegate.test(item);
    }
}
