// Stand-in for Alex's Caves's GumbeeperEntity.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class GumbeeperEntity extends Monster {
    /**
     * No goals or attributes are added here, unlike the Alex's Caves mob, which has its own AI.
     */
    public GumbeeperEntity(EntityType<? extends GumbeeperEntity> type, Level level) {
        super(type, level);
    }
}
