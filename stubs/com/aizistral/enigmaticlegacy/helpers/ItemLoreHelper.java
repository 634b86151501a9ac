// Stand-in for Enigmatic Legacy's ItemLoreHelper.
package com.aizistral.enigmaticlegacy.helpers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public final class ItemLoreHelper {
    public static void addLocalizedString(List<Component> list, String key) {
        list.add(Component.m_237115_(key));
    }

    public static void indicateCursedOnesOnly(List<Component> list) {
        list.add(Component.m_237115_("tooltip.enigmaticlegacy.cursedOnesOnly").m_130940_(ChatFormatting.DARK_PURPLE));
    }
}
