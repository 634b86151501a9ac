// Stand-in for Goety's SummonCircleBoss.
package com.Polarice3.Goety.common.entities.util;

import com.Polarice3.Goety.common.entities.ModEntityType;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class SummonCircleBoss extends Entity {
    public static final int SUMMON_TICKS = 40;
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

    @Nullable
    public LivingEntity getBoss() {
        return this.boss;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            return;
        }
        if (++this.age >= SUMMON_TICKS) {
            if (this.boss != null) {
                this.boss.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                this.m_9236_().m_7967_(this.boss);
                this.boss = null;
            }
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        this.age = tag.m_128451_("Age");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128405_("Age", this.age);
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
