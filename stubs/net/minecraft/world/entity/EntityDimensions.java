// Stand-in for Minecraft's EntityDimensions.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public class EntityDimensions {
    public final float f_20377_;
    public final float f_20378_;

    public EntityDimensions(float width, float height) {
        this.f_20377_ = width;
        this.f_20378_ = height;
    }

    public static EntityDimensions m_20395_(float width, float height) {
        return new EntityDimensions(width, height);
    }

    public EntityDimensions m_20388_(float factor) {
        // Scales every instance; Minecraft leaves fixed dimensions unchanged, a flag this stub
        // lacks.
        return factor == 1.0F ? this : m_20395_(this.f_20377_ * factor, this.f_20378_ * factor);
    }

    public AABB m_20393_(Vec3 pos) {
        double half = this.f_20377_ / 2.0D;
        return new AABB(pos.f_82479_ - half, pos.f_82480_, pos.f_82481_ - half, pos.f_82479_ + half, pos.f_82480_ + this.f_20378_, pos.f_82481_ + half);
    }
}
