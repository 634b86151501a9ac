// Stand-in for Alex's Caves's RaycatEntity.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class RaycatEntity extends PathfinderMob {
    /**
     * No goals or attributes are added here, unlike the Alex's Caves mob, which has its own AI.
     */
    public RaycatEntity(EntityType<? extends RaycatEntity> type, Level level) {
        super(type, level);
    }
}
