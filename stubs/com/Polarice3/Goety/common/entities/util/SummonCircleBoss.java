// Stand-in for Goety's SummonCircleBoss.
package com.Polarice3.Goety.common.entities.util;

import com.Polarice3.Goety.common.entities.ModEntityType;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

// A summoning circle that brings its boss into the level after 40 ticks.
public class SummonCircleBoss extends Entity {
    @Nullable
    private LivingEntity boss;
    private int age;

    public SummonCircleBoss(EntityType<?> type, Level level) {
        super(type, level);
    }

    public SummonCircleBoss(Level level, BlockPos pos, LivingEntity boss) {
        this(ModEntityType.SUMMON_CIRCLE_BOSS.get(), level);
        this.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        this.boss = boss;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_ && ++this.age >= 40) {
            if (this.boss != null) {
                this.boss.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                this.m_9236_().m_7967_(this.boss);
            }
            this.m_146870_();
        }
    }
}
