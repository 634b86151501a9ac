// Stand-in for Goety's SEHelper.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.api.items.ISoulRepair;
import com.Polarice3.Goety.config.ItemConfig;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.event.TickEvent;

public class SEHelper {
    /**
     * Souls sit only in this map and are never saved, so a new Player object after respawn or
     * rejoin starts at zero; Goety stores soul energy in data attached to the player.
     */
    private static final Map<Player, Integer> SOULS = new WeakHashMap<>();

    public static int getSESouls(Player player) {
        return SOULS.getOrDefault(player, 0);
    }

    public static void setSESouls(Player player, int souls) {
        SOULS.put(player, Math.max(0, souls));
    }

    public static void increaseSouls(Player player, int souls) {
        setSESouls(player, getSESouls(player) + souls);
    }

    public static void decreaseSouls(Player player, int souls) {
        setSESouls(player, getSESouls(player) - souls);
    }

    public static int getSoulGiven(LivingEntity victim) {
        if (victim instanceof IOwned owned && owned.getTrueOwner() != null) {
            return 0;
        }
        return Math.max(1, (int) (victim.m_21233_() / 10.0F));
    }

    public static void addCooldown(Player player, Item item, int ticks) {
        player.getCooldowns().addCooldown(item, ticks);
    }

    public static float soulDiscount(LivingEntity living) {
        return 1.0F;
    }

    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        if (event.phase != TickEvent.Phase.END || player.m_9236_().f_46443_ || player.f_19797_ % 20 != 0) {
            return;
        }
        int cost = ItemConfig.SoulRepairCost.get();
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_41720_() instanceof ISoulRepair && stack.m_41773_() > 0 && getSESouls(player) >= cost) {
                stack.m_41721_(stack.m_41773_() - 1);
                decreaseSouls(player, cost);
            }
        }
    }
}
