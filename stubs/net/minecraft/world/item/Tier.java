// Stand-in for Minecraft's Tier.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * Each default calls its partner, so an implementation must override at least one method of each
 * pair or the call recurses until the stack overflows, whereas Minecraft's Tier declares these
 * methods abstract.
 */
public interface Tier {
    default int m_6609_() {
        return getUses();
    }

    default int getUses() {
        return m_6609_();
    }

    default float m_6624_() {
        return getSpeed();
    }

    default float getSpeed() {
        return m_6624_();
    }

    default float m_6631_() {
        return getAttackDamageBonus();
    }

    default float getAttackDamageBonus() {
        return m_6631_();
    }

    default int m_6604_() {
        return getLevel();
    }

    default int getLevel() {
        return m_6604_();
    }

    default int m_6601_() {
        return getEnchantmentValue();
    }

    default int getEnchantmentValue() {
        return m_6601_();
    }

    default Ingredient m_6282_() {
        return getRepairIngredient();
    }

    default Ingredient getRepairIngredient() {
        return m_6282_();
    }
}
