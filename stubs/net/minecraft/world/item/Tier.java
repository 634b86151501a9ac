// Stand-in for Minecraft's net.minecraft.world.item.Tier, written from this mod's callers: called members only.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * Each member exists under its SRG and its readable name, each defaulting to the other, because the
 * mod implements tiers under either name (ModTiers: SRG, KnifeTier: readable). An implementation
 * overrides one of each pair; stand-ins call the readable one.
 */
public interface Tier {
    /** getUses */
    default int m_6609_() {
        return getUses();
    }

    default int getUses() {
        return m_6609_();
    }

    /** getSpeed */
    default float m_6624_() {
        return getSpeed();
    }

    default float getSpeed() {
        return m_6624_();
    }

    /** getAttackDamageBonus */
    default float m_6631_() {
        return getAttackDamageBonus();
    }

    default float getAttackDamageBonus() {
        return m_6631_();
    }

    /** getLevel */
    default int m_6604_() {
        return getLevel();
    }

    default int getLevel() {
        return m_6604_();
    }

    /** getEnchantmentValue */
    default int m_6601_() {
        return getEnchantmentValue();
    }

    default int getEnchantmentValue() {
        return m_6601_();
    }

    /** getRepairIngredient */
    default Ingredient m_6282_() {
        return getRepairIngredient();
    }

    default Ingredient getRepairIngredient() {
        return m_6282_();
    }
}
