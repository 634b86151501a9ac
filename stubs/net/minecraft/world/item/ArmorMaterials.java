// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    DIAMOND(33, new int[]{3, 6, 8, 3}, 2.0F, 0.0F),
    NETHERITE(37, new int[]{3, 6, 8, 3}, 3.0F, 0.1F);

    // Both arrays run boots, leggings, chestplate, helmet.
    private static final int[] HEALTH_PER_TYPE = {13, 15, 16, 11};

    private final int durabilityMultiplier;
    private final int[] defense;
    private final float toughness;
    private final float knockbackResistance;

    ArmorMaterials(int durabilityMultiplier, int[] defense, float toughness, float knockbackResistance) {
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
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
    public Ingredient m_6230_() {
        // Minecraft repairs diamond armour with diamonds and netherite armour with netherite
        // ingots, but this stub returns the empty ingredient, which matches only empty stacks.
        return Ingredient.f_43901_;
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
