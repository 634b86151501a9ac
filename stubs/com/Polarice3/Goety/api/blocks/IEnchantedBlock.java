// Stand-in for Goety's IEnchantedBlock.
package com.Polarice3.Goety.api.blocks;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.ForgeRegistries;

public interface IEnchantedBlock {
    Object2IntMap<Enchantment> getEnchantments();

    default void setEnchantments(ItemStack stack) {
        this.getEnchantments().clear();
        this.getEnchantments().putAll(EnchantmentHelper.m_44831_(stack));
    }

    // Saved as a compound of enchantment id to level.
    default void loadEnchants(CompoundTag tag) {
        this.getEnchantments().clear();
        CompoundTag enchants = tag.m_128469_("Enchantments");
        for (String id : enchants.m_128431_()) {
            this.getEnchantments().put(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id)), enchants.m_128451_(id));
        }
    }

    default void saveEnchants(CompoundTag tag, Item block) {
        CompoundTag enchants = new CompoundTag();
        this.getEnchantments().forEach((enchantment, level) -> enchants.m_128405_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString(), level));
        tag.m_128365_("Enchantments", enchants);
    }
}
