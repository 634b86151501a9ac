// Stand-in for Minecraft's Direction (the horizontal ones, in yaw order).
package net.minecraft.core;

import net.minecraft.util.Mth;

public enum Direction {
    SOUTH(0, 1),
    WEST(-1, 0),
    NORTH(0, -1),
    EAST(1, 0);

    final int stepX;
    final int stepZ;

    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public static Direction m_122364_(double yRot) {
        return values()[Mth.m_14107_(yRot / 90.0D + 0.5D) & 3];
    }
}
