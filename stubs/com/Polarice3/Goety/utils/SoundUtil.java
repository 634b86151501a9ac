// Stand-in for Goety's SoundUtil.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.init.ModSounds;

import net.minecraft.world.entity.Entity;

public class SoundUtil {
    public static void playNecromancerSummon(Entity entity) {
        entity.m_5496_(ModSounds.NECROMANCER_SUMMON.get(), 1.0F, 1.0F);
    }
}
