// Stand-in for Goety's SpellStat.
package com.Polarice3.Goety.common.magic;

public class SpellStat {
    private final int potency;
    private final int duration;
    private final double radius;

    public SpellStat(int potency, int duration, double radius) {
        this.potency = potency;
        this.duration = duration;
        this.radius = radius;
    }

    public int getPotency() {
        return this.potency;
    }

    public int getDuration() {
        return this.duration;
    }

    public double getRadius() {
        return this.radius;
    }
}
