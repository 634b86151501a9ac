// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
    /**
     * Takes the enchantment itself, unlike Minecraft, whose version takes a registry id, so
     * callers here never look the id up.
     */
    public static CompoundTag storeEnchantment(Enchantment enchantment, int level) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", Enchantment.idOf(enchantment));
        tag.m_128376_("lvl", (short) level);
        return tag;
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return m_44882_(stack.m_150930_(Items.f_42690_) ? EnchantedBookItem.m_41163_(stack) : stack.m_41785_());
    }

    public static Map<Enchantment, Integer> m_44882_(ListTag list) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            Enchantment enchantment = Enchantment.byId(entry.m_128461_("id"));
            if (enchantment != null) {
                map.put(enchantment, Math.max(0, Math.min(255, entry.m_128451_("lvl"))));
            }
        }
        return map;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((enchantment, level) -> {
            if (level > 0) {
                list.add(storeEnchantment(enchantment, level));
            }
        });
        String key = stack.m_150930_(Items.f_42690_) ? EnchantedBookItem.TAG_STORED_ENCHANTMENTS : "Enchantments";
        if (list.isEmpty()) {
            stack.m_41749_(key);
        } else {
            stack.m_41784_().m_128365_(key, list);
        }
    }

    public static float m_44833_(ItemStack stack, MobType mobType) {
        float bonus = 0.0F;
        for (Map.Entry<Enchantment, Integer> e : m_44882_(stack.m_41785_()).entrySet()) {
            bonus += e.getKey().m_7335_(e.getValue(), mobType);
        }
        return bonus;
    }
}
