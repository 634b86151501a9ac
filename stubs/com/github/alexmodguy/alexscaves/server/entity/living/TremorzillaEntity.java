// Stand-in for Alex's Caves's TremorzillaEntity.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class TremorzillaEntity extends PathfinderMob {
    /**
     * No goals or attributes are added here, unlike the Alex's Caves mob, which has its own AI.
     */
    public TremorzillaEntity(EntityType<? extends TremorzillaEntity> type, Level level) {
        super(type, level);
    }
}
