// Stand-in for Enigmatic Legacy's com.aizistral.enigmaticlegacy.helpers.ItemLoreHelper, written from this mod's callers: called members only.
package com.aizistral.enigmaticlegacy.helpers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public final class ItemLoreHelper {

    private ItemLoreHelper() {
    }

    /** Adds one translatable tooltip line for the key. */
    public static void addLocalizedString(List<Component> list, String key) {
        list.add(Component.m_237115_(key));
    }

    /** Adds the "only the cursed ones may use this" line. */
    public static void indicateCursedOnesOnly(List<Component> list) {
        list.add(Component.m_237115_("tooltip.enigmaticlegacy.cursedOnesOnly").m_130940_(ChatFormatting.DARK_PURPLE));
    }
}
