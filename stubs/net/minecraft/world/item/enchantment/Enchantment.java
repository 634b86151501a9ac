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
    private static final Map<Enchantment, String> UNREGISTERED_IDS = new IdentityHashMap<>();

    private final Enchantment.Rarity f_44674_;
    public final EnchantmentCategory f_44672_;
    private final EquipmentSlot[] f_44671_;

    protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.f_44674_ = rarity;
        this.f_44672_ = category;
        this.f_44671_ = slots;
    }

    public static String idOf(Enchantment enchantment) {
        ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        if (key != null) {
            return key.toString();
        }
        return UNREGISTERED_IDS.computeIfAbsent(enchantment, e -> {
            String base = "unregistered:" + e.getClass().getSimpleName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
            String id = base;
            for (int n = 2; UNREGISTERED.containsKey(id); n++) {
                id = base + "_" + n;
            }
            UNREGISTERED.put(id, e);
            return id;
        });
    }

    @Nullable
    public static Enchantment byId(String id) {
        Enchantment vanilla = Enchantments.f_44988_;
        Enchantment enchantment = id.isEmpty() ? null : ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id));
        return enchantment != null ? enchantment : UNREGISTERED.get(id);
    }

    public Enchantment.Rarity m_44699_() {
        return f_44674_;
    }

    public EquipmentSlot[] getSlots() {
        return f_44671_;
    }

    public int m_44702_() {
        return 1;
    }

    public int m_6586_() {
        return 1;
    }

    public float m_7335_(int level, MobType mobType) {
        return 0.0F;
    }

    public final boolean m_44695_(Enchantment other) {
        return m_5975_(other) && other.m_5975_(this);
    }

    protected boolean m_5975_(Enchantment other) {
        return this != other;
    }

    public String m_44704_() {
        return "enchantment." + idOf(this).replace(':', '.');
    }

    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_().canApplyAtEnchantingTable(stack, this);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.m_41720_().canApplyAtEnchantingTable(stack, this);
    }

    public boolean m_6591_() {
        return false;
    }

    public boolean m_6589_() {
        return false;
    }

    public enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2),
        VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int m_44716_() {
            return weight;
        }
    }
}
