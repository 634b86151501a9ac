// Stand-in for Goety's com.Polarice3.Goety.common.network.ModServerBossInfo, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.network;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.LivingEntity;

/** A boss's bar: named after the boss, filled by its health, shown while it lives. */
public class ModServerBossInfo extends ServerBossEvent {
    private final LivingEntity boss;

    public ModServerBossInfo(LivingEntity boss, BossEvent.BossBarColor color, boolean darkenScreen, boolean bossMusic) {
        super(boss.m_5446_(), color, BossEvent.BossBarOverlay.PROGRESS);
        this.boss = boss;
        this.m_7003_(darkenScreen);
        this.m_7005_(bossMusic);
    }

    public LivingEntity getBoss() {
        return this.boss;
    }

    /** Brings name, progress and visibility in line with the boss. */
    public void update() {
        this.m_6456_(this.boss.m_5446_());
        this.m_142711_(this.boss.m_21223_() / this.boss.m_21233_());
        this.m_8321_(this.boss.m_6084_());
    }
}
