// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList());
    }

    public static Ingredient of(ItemLike... items) {
        return m_43929_(items);
    }

    // The empty ingredient matches only empty stacks.
    @Override
    public boolean test(ItemStack stack) {
        // A null stack throws here, whereas Minecraft's test returns false for null.
        return items.isEmpty() ? stack.m_41619_() : items.stream().anyMatch(stack::m_150930_);
    }
}
