// Stand-in for Alex's Caves's CaniacEntity.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CaniacEntity extends Monster {
    /**
     * No goals or attributes are added here, unlike the Alex's Caves mob, which has its own AI.
     */
    public CaniacEntity(EntityType<? extends CaniacEntity> type, Level level) {
        super(type, level);
    }
}
