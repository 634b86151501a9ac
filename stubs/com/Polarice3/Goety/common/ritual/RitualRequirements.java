// Stand-in for Goety's com.Polarice3.Goety.common.ritual.RitualRequirements, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.ritual;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RitualRequirements {
    /**
     * Whether the player may bring the entity type into the world here: only on the server, and
     * not as a spectator. The servant types callers summon need no ritual structure.
     */
    public static boolean canSummon(Level level, Player player, EntityType<?> type) {
        return !level.f_46443_ && !player.m_5833_();
    }
}
