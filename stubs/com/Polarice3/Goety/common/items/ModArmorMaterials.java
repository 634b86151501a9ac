// Stand-in for Goety's ModArmorMaterials.
package com.Polarice3.Goety.common.items;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;

// Per-type arrays are in ArmorItem.Type order: helmet, chestplate, leggings, boots.
public enum ModArmorMaterials implements ArmorMaterial {
    BLACK_IRON(20, new int[]{2, 7, 5, 2}, 1.0F, 0.0F),
    DARK(35, new int[]{3, 8, 6, 3}, 2.5F, 0.05F);

    private static final int[] HEALTH_PER_TYPE = {13, 15, 16, 11};
    private final int durabilityMultiplier;
    private final int[] defense;
    private final float toughness;
    private final float knockbackResistance;

    ModArmorMaterials(int durabilityMultiplier, int[] defense, float toughness, float knockbackResistance) {
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return HEALTH_PER_TYPE[type.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.defense[type.ordinal()];
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_();
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
