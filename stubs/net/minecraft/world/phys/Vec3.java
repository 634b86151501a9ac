// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.util.Mth;

public class Vec3 implements Position {
    public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;
    /**
     * Each coordinate is stored twice, in an f_ field and in a plain x, y or z field, always with
     * equal values; the real Vec3 has only one field per coordinate.
     */
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_82541_() {
        double d = m_82553_();
        return d < 1.0E-4D ? f_82478_ : new Vec3(x / d, y / d, z / d);
    }

    public Vec3 m_82546_(Vec3 other) {
        return m_82520_(-other.x, -other.y, -other.z);
    }

    public Vec3 m_82549_(Vec3 other) {
        return m_82520_(other.x, other.y, other.z);
    }

    public Vec3 m_82520_(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }

    public double m_82554_(Vec3 other) {
        return Math.sqrt(m_82557_(other));
    }

    public double m_82557_(Vec3 other) {
        return other.m_82546_(this).m_82556_();
    }

    public Vec3 m_82490_(double factor) {
        return m_82542_(factor, factor, factor);
    }

    public Vec3 m_82542_(double fx, double fy, double fz) {
        return new Vec3(x * fx, y * fy, z * fz);
    }

    public double m_82553_() {
        return Math.sqrt(m_82556_());
    }

    public double m_82556_() {
        return x * x + y * y + z * z;
    }

    public double m_165924_() {
        return Math.sqrt(x * x + z * z);
    }

    public Vec3 m_82524_(float angle) {
        float c = Mth.m_14089_(angle), s = Mth.m_14031_(angle);
        return new Vec3(x * c + z * s, y, z * c - x * s);
    }

    public Vec3 add(Vec3 other) {
        return m_82549_(other);
    }

    public Vec3 scale(double factor) {
        return m_82490_(factor);
    }

    public Vec3 normalize() {
        return m_82541_();
    }

    public Vec3 cross(Vec3 o) {
        return new Vec3(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x);
    }

    public double lengthSqr() {
        return m_82556_();
    }

    @Override
    public double m_7096_() {
        return x;
    }

    @Override
    public double m_7098_() {
        return y;
    }

    @Override
    public double m_7094_() {
        return z;
    }
}
