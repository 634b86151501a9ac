// Stand-in for Minecraft's ArmorMaterial.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface ArmorMaterial {
    int m_266425_(ArmorItem.Type type);

    int m_7366_(ArmorItem.Type type);

    Ingredient m_6230_();

    float m_6651_();

    float m_6649_();
}
