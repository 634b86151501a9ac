// Stand-in for Goety's ModServerBossInfo.
package com.Polarice3.Goety.common.network;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.LivingEntity;

public class ModServerBossInfo extends ServerBossEvent {
    private final LivingEntity boss;

    public ModServerBossInfo(LivingEntity boss, BossEvent.BossBarColor color, boolean darkenScreen, boolean bossMusic) {
        super(boss.m_5446_(), color, BossEvent.BossBarOverlay.PROGRESS);
        this.boss = boss;
        this.m_7003_(darkenScreen);
        this.m_7005_(bossMusic);
    }

    public void update() {
        this.m_6456_(this.boss.m_5446_());
        this.m_142711_(this.boss.m_21223_() / this.boss.m_21233_());
        this.m_8321_(this.boss.m_6084_());
    }
}
