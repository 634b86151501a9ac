// Stand-in for Goety's MobUtil.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.config.MobsConfig;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MobUtil {
    public static void setBaseAttributes(@Nullable AttributeInstance instance, double value) {
        if (instance != null) {
            instance.m_22100_(value);
        }
    }

    public static void moveDownToGround(Entity entity) {
        Level level = entity.m_9236_();
        BlockPos pos = entity.m_20183_();
        int steps = 0;
        while (steps < 32 && pos.m_123342_() > level.m_141937_() && !level.m_8055_(pos.m_7495_()).m_280296_()) {
            pos = pos.m_7495_();
            steps++;
        }
        if (steps > 0) {
            entity.m_6034_(entity.m_20185_(), pos.m_123342_(), entity.m_20189_());
        }
    }

    public static int getSummonLifespan(Level level) {
        return MathHelper.secondsToTicks(MobsConfig.SummonLifespan.get()) + level.f_46441_.m_188503_(200);
    }

    public static boolean validEntity(@Nullable Entity entity) {
        if (entity == null || !entity.m_6084_() || entity.m_5833_()) {
            return false;
        }
        return !(entity instanceof Player player) || !player.m_7500_();
    }

    public static boolean areAllies(@Nullable Entity entity, @Nullable Entity other) {
        if (entity == null || other == null) {
            return false;
        }
        return entity.m_7307_(other) || other.m_7307_(entity);
    }
}
