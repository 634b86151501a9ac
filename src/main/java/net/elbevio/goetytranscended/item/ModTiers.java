/*
 * Defines one tool tier, ASCENDED, with fixed level 4 and speed 12. Its durability, damage and
 * enchantability come from GTItemConfig values read once, when the enum constant is created, and
 * are stored in final fields. Each getter returns a stored field, and the repair ingredient, the
 * profaned metal ingot, is built lazily.
 */
package net.elbevio.goetytranscended.item;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.elbevio.goetytranscended.config.GTItemConfig;

public enum ModTiers implements Tier {
    /**
     * The config damage value is turned into a float, and later changes to the config do not reach
     * this constant.
     */
    ASCENDED(4, GTItemConfig.AntirealityWeaverDurability.get(), 12F, GTItemConfig.AntirealityWeaverDamage.get().floatValue(), GTItemConfig.AntirealityWeaverEnchantability.get(), () -> Ingredient.m_43929_(GTItems.PROFANED_METAL_INGOT.get()));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final Supplier<Ingredient> repairIngredient;

    ModTiers(int pLevel, int pUses, float pSpeed, float pDamage, int pEnchantmentValue, Supplier<Ingredient> pRepairIngredient) {
        this.level = pLevel;
        this.uses = pUses;
        this.speed = pSpeed;
        this.damage = pDamage;
        this.enchantmentValue = pEnchantmentValue;
        // Memoizing defers building the Ingredient until the first m_6282_ call and then reuses
        // it, so GTItems is not touched while the enum is being initialised.
        this.repairIngredient = Suppliers.memoize(pRepairIngredient::get);
    }

    public int m_6609_() {
        return this.uses;
    }

    public float m_6624_() {
        return this.speed;
    }

    public float m_6631_() {
        return this.damage;
    }

    public int m_6604_() {
        return this.level;
    }

    public int m_6601_() {
        return this.enchantmentValue;
    }

    public Ingredient m_6282_() {
        return this.repairIngredient.get();
    }
}
