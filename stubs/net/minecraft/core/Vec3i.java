// Stand-in for Minecraft's Vec3i.
package net.minecraft.core;

public class Vec3i {
    final int x;
    final int y;
    final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public boolean m_203195_(Position pos, double distance) {
        double dx = x + 0.5D - pos.m_7096_(), dy = y + 0.5D - pos.m_7098_(), dz = z + 0.5D - pos.m_7094_();
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }
}
