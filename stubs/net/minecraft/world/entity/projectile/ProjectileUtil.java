// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Vec3 motion = projectile.m_20184_();
        Level level = projectile.level();
        Vec3 from = projectile.m_20182_();
        Vec3 to = from.m_82549_(motion);
        HitResult hit = clipBlocks(level, from, to);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            to = hit.m_82450_();
        }
        EntityHitResult entityHit = m_37304_(level, projectile, from, to, projectile.m_20191_().m_82369_(motion).m_82400_(1.0D), filter);
        return entityHit != null ? entityHit : hit;
    }

    @Nullable
    public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity hitEntity = null;
        Vec3 hitAt = null;
        for (Entity entity : level.m_6249_(projectile, box, filter)) {
            Optional<Vec3> clip = entity.m_20191_().m_82400_(0.3D).m_82371_(from, to);
            if (clip.isPresent()) {
                double distance = from.m_82557_(clip.get());
                if (distance < best) {
                    best = distance;
                    hitEntity = entity;
                    hitAt = clip.get();
                }
            }
        }
        return hitEntity == null ? null : new EntityHitResult(hitEntity, hitAt);
    }

    public static void m_37284_(Entity entity, float amount) {
        Vec3 motion = entity.m_20184_();
        if (motion.m_82556_() == 0.0D) {
            return;
        }
        double horizontal = motion.m_165924_();
        entity.m_146922_((float) (Math.atan2(motion.f_82481_, motion.f_82479_) * (180D / Math.PI)) + 90.0F);
        entity.m_146926_((float) (Math.atan2(horizontal, motion.f_82480_) * (180D / Math.PI)) - 90.0F);
        while (entity.getXRot() - entity.f_19860_ < -180.0F) {
            entity.f_19860_ -= 360.0F;
        }
        while (entity.getXRot() - entity.f_19860_ >= 180.0F) {
            entity.f_19860_ += 360.0F;
        }
        while (entity.getYRot() - entity.f_19859_ < -180.0F) {
            entity.f_19859_ -= 360.0F;
        }
        while (entity.getYRot() - entity.f_19859_ >= 180.0F) {
            entity.f_19859_ += 360.0F;
        }
        entity.m_146926_(entity.f_19860_ + amount * (entity.getXRot() - entity.f_19860_));
        entity.m_146922_(entity.f_19859_ + amount * (entity.getYRot() - entity.f_19859_));
    }

    /**
     * This walks whole block cells along the segment and stops at the first cell whose state
     * passes m_280296_, placing the hit where the segment enters that cell. Minecraft's clip tests
     * each block's real collision shape, so partial blocks such as slabs or fences are hit at
     * other points, or missed, there.
     */
    private static BlockHitResult clipBlocks(Level level, Vec3 from, Vec3 to) {
        double dx = to.f_82479_ - from.f_82479_;
        double dy = to.f_82480_ - from.f_82480_;
        double dz = to.f_82481_ - from.f_82481_;
        int x = (int) Math.floor(from.f_82479_);
        int y = (int) Math.floor(from.f_82480_);
        int z = (int) Math.floor(from.f_82481_);
        int endX = (int) Math.floor(to.f_82479_);
        int endY = (int) Math.floor(to.f_82480_);
        int endZ = (int) Math.floor(to.f_82481_);
        int stepX = (int) Math.signum(dx);
        int stepY = (int) Math.signum(dy);
        int stepZ = (int) Math.signum(dz);
        double deltaX = stepX == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dx);
        double deltaY = stepY == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dy);
        double deltaZ = stepZ == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dz);
        double maxX = stepX == 0 ? Double.MAX_VALUE : deltaX * (stepX > 0 ? x + 1 - from.f_82479_ : from.f_82479_ - x);
        double maxY = stepY == 0 ? Double.MAX_VALUE : deltaY * (stepY > 0 ? y + 1 - from.f_82480_ : from.f_82480_ - y);
        double maxZ = stepZ == 0 ? Double.MAX_VALUE : deltaZ * (stepZ > 0 ? z + 1 - from.f_82481_ : from.f_82481_ - z);
        double t = 0.0D;
        while (true) {
            BlockPos pos = new BlockPos(x, y, z);
            if (level.m_8055_(pos).m_280296_()) {
                return new BlockHitResult(new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t), pos, false);
            }
            if (x == endX && y == endY && z == endZ) {
                break;
            }
            if (maxX <= maxY && maxX <= maxZ) {
                t = maxX;
                x += stepX;
                maxX += deltaX;
            } else if (maxY <= maxZ) {
                t = maxY;
                y += stepY;
                maxY += deltaY;
            } else {
                t = maxZ;
                z += stepZ;
                maxZ += deltaZ;
            }
            if (t > 1.0D) {
                break;
            }
        }
        return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
    }
}
