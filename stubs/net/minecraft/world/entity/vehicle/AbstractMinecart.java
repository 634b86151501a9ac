// Stand-in for Minecraft's AbstractMinecart.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * None of Minecraft's minecart behaviour exists here.
 */
public abstract class AbstractMinecart extends Entity {
    protected AbstractMinecart(EntityType<?> type, Level level) {
        super(type, level);
    }
}
