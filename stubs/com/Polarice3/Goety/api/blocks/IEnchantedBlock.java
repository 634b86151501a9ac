// Stand-in for Goety's IEnchantedBlock.
package com.Polarice3.Goety.api.blocks;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.ForgeRegistries;

public interface IEnchantedBlock {
    String ENCHANTMENTS_TAG = "Enchantments";

    Object2IntMap<Enchantment> getEnchantments();

    default void setEnchantments(ItemStack stack) {
        this.getEnchantments().clear();
        EnchantmentHelper.m_44831_(stack).forEach((enchantment, level) -> this.getEnchantments().put(enchantment, level.intValue()));
    }

    default void loadEnchants(CompoundTag tag) {
        this.getEnchantments().clear();
        if (tag.m_128441_(ENCHANTMENTS_TAG)) {
            ListTag list = tag.m_128437_(ENCHANTMENTS_TAG, 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag entry = list.m_128728_(i);
                Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.m_128461_("id")));
                if (enchantment != null) {
                    this.getEnchantments().put(enchantment, entry.m_128451_("lvl"));
                }
            }
        }
    }

    default void saveEnchants(CompoundTag tag, Item block) {
        ListTag list = new ListTag();
        for (Object2IntMap.Entry<Enchantment> entry : this.getEnchantments().object2IntEntrySet()) {
            ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(entry.getKey());
            if (id != null) {
                CompoundTag enchant = new CompoundTag();
                enchant.m_128359_("id", id.toString());
                enchant.m_128405_("lvl", entry.getIntValue());
                list.add(enchant);
            }
        }
        tag.m_128365_(ENCHANTMENTS_TAG, list);
    }
}
