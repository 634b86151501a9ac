// Stand-in for Goety's RitualRequirements.
package com.Polarice3.Goety.common.ritual;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RitualRequirements {
    public static boolean canSummon(Level level, Player player, EntityType<?> type) {
        return !level.f_46443_ && !player.m_5833_();
    }
}
