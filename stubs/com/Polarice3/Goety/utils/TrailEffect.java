// Stand-in for Goety's TrailEffect.
package com.Polarice3.Goety.utils;

import java.util.*;

import net.minecraft.world.phys.Vec3;

public class TrailEffect {
    private final float width;
    private final int length;
    private final List<Vec3> points = new ArrayList<>();
    private Vec3 head = Vec3.f_82478_;

    public TrailEffect(float width, float length) {
        this.width = width;
        this.length = Math.max(1, (int) length);
    }

    public void update(Vec3 position) {
        this.points.add(0, position);
        while (this.points.size() > this.length) {
            this.points.remove(this.points.size() - 1);
        }
    }

    public void prepareRender(Vec3 position, float partialTicks) {
        this.head = position;
    }

    public Vec3 getHead() {
        return this.head;
    }

    public List<Vec3> getPoints() {
        return this.points;
    }

    public float getWidth() {
        return this.width;
    }

    public enum TrailOffsetFunction {
        FACE_CAMERA,
        VERTICAL
    }
}
