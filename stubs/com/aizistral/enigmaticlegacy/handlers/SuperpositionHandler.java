// Stand-in for Enigmatic Legacy's com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler, written from this mod's callers: called members only.
package com.aizistral.enigmaticlegacy.handlers;

import com.aizistral.enigmaticlegacy.items.CursedRing;

import net.minecraft.world.entity.player.Player;

import top.theillusivec4.curios.api.CuriosApi;

public final class SuperpositionHandler {

    private SuperpositionHandler() {
    }

    /** A player is "the cursed one" while wearing the Ring of the Seven Curses as a curio. */
    public static boolean isTheCursedOne(Player player) {
        return player != null && CuriosApi.getCuriosHelper()
                .findFirstCurio(player, stack -> stack.m_41720_() instanceof CursedRing)
                .isPresent();
    }
}
