// Stand-in for Minecraft's Path.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Path {
    private final BlockPos target;
    private final double targetX;
    private final double targetY;
    private final double targetZ;
    private boolean done;

    public Path(double x, double y, double z) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.target = BlockPos.m_274561_(x, y, z);
    }

    public BlockPos m_77406_() {
        return this.target;
    }

    public double targetX() {
        return this.targetX;
    }

    public double targetY() {
        return this.targetY;
    }

    public double targetZ() {
        return this.targetZ;
    }

    public boolean m_77392_() {
        return this.done;
    }

    public void markDone() {
        this.done = true;
    }

    public boolean m_77403_() {
        return true;
    }
}
