// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    DIAMOND("diamond", 33, new int[]{3, 6, 8, 3}, 10, 2.0F, 0.0F),
    NETHERITE("netherite", 37, new int[]{3, 6, 8, 3}, 15, 3.0F, 0.1F);

    // Both arrays run boots, leggings, chestplate, helmet.
    private static final int[] HEALTH_PER_TYPE = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantmentValue;
    private final float toughness;
    private final float knockbackResistance;

    ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return HEALTH_PER_TYPE[3 - type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[3 - type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
