// Stand-in for Alex's Caves's LicowitchEntity.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class LicowitchEntity extends Monster {
    /**
     * No goals or attributes are added here, unlike the Alex's Caves mob, which has its own AI.
     */
    public LicowitchEntity(EntityType<? extends LicowitchEntity> type, Level level) {
        super(type, level);
    }
}
