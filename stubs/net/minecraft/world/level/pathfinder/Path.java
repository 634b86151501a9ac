// Stand-in for Minecraft's Path.
package net.minecraft.world.level.pathfinder;

// A straight line to one target point.
public class Path {
    private final double targetX;
    private final double targetY;
    private final double targetZ;
    private boolean done;

    public Path(double x, double y, double z) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
    }

    public double targetX() {
        return targetX;
    }

    public double targetY() {
        return targetY;
    }

    public double targetZ() {
        return targetZ;
    }

    /**
     * True only after markDone; Minecraft checks whether every node is passed.
     */
    public boolean m_77392_() {
        return done;
    }

    public void markDone() {
        this.done = true;
    }
}
