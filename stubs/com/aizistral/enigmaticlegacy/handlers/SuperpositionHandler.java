// Stand-in for Enigmatic Legacy's SuperpositionHandler.
package com.aizistral.enigmaticlegacy.handlers;

import com.aizistral.enigmaticlegacy.items.CursedRing;

import net.minecraft.world.entity.player.Player;

import top.theillusivec4.curios.api.CuriosApi;

public final class SuperpositionHandler {
    public static boolean isTheCursedOne(Player player) {
        return player != null && CuriosApi.getCuriosHelper()
                .findFirstCurio(player, stack -> stack.m_41720_() instanceof CursedRing)
                .isPresent();
    }
}
