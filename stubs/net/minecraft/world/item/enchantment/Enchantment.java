// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Enchantment {
    private static final Map<String, Enchantment> UNREGISTERED = new HashMap<>();

    private final Enchantment.Rarity f_44674_;
    public final EnchantmentCategory f_44672_;

    /**
     * The slots argument is dropped, unlike Minecraft, which keeps it for its slot lookups.
     */
    protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.f_44674_ = rarity;
        this.f_44672_ = category;
    }

    // Enchantments missing from the registry get a made-up id, so they still save and load.
    public static String idOf(Enchantment enchantment) {
        ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        if (key != null) {
            return key.toString();
        }
        String id = "unregistered:" + Integer.toHexString(System.identityHashCode(enchantment));
        UNREGISTERED.put(id, enchantment);
        return id;
    }

    @Nullable
    public static Enchantment byId(String id) {
        Enchantment vanilla = Enchantments.f_44988_; // registers the vanilla enchantments first
        Enchantment enchantment = id.isEmpty() ? null : ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id));
        return enchantment != null ? enchantment : UNREGISTERED.get(id);
    }

    public Enchantment.Rarity m_44699_() {
        return f_44674_;
    }

    public int m_6586_() {
        return 1;
    }

    public float m_7335_(int level, MobType mobType) {
        return 0.0F;
    }

    /**
     * Only identity is compared, unlike Minecraft, which also asks both enchantments' own
     * overridable compatibility rules.
     */
    public final boolean m_44695_(Enchantment other) {
        return this != other;
    }

    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_().canApplyAtEnchantingTable(stack, this);
    }

    public enum Rarity {
        COMMON,
        UNCOMMON,
        RARE,
        VERY_RARE
    }
}
