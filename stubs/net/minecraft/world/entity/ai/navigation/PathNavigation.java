// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

/**
 * Drives the mob through its move control in a straight line toward one stored point, ending once
 * it is within the width-based reach. Minecraft's navigation instead finds a block path and may
 * fail to find one.
 */
public abstract class PathNavigation {
    protected final Mob f_26494_;
    @Nullable
    protected Path f_26496_;
    protected double f_26497_;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
    }

    @Nullable
    public Path m_26570_() {
        return this.f_26496_;
    }

    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        return this.m_26536_(new Path(x, y, z), speedModifier);
    }

    public boolean m_5624_(Entity entity, double speedModifier) {
        return this.m_26536_(new Path(entity.getX(), entity.getY(), entity.getZ()), speedModifier);
    }

    public boolean m_26536_(@Nullable Path path, double speedModifier) {
        if (path == null) {
            this.f_26496_ = null;
            return false;
        }
        this.f_26496_ = path;
        this.f_26497_ = speedModifier;
        return true;
    }

    public void m_7638_() {
        if (this.m_26571_()) {
            return;
        }
        double dx = this.f_26496_.targetX() - this.f_26494_.getX();
        double dz = this.f_26496_.targetZ() - this.f_26494_.getZ();
        float width = this.f_26494_.m_20205_();
        double reach = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
        if (dx * dx + dz * dz < reach * reach) {
            this.f_26496_.markDone();
            return;
        }
        this.f_26494_.m_21566_().m_6849_(this.f_26496_.targetX(), this.f_26496_.targetY(), this.f_26496_.targetZ(), this.f_26497_);
    }

    public boolean m_26571_() {
        return this.f_26496_ == null || this.f_26496_.m_77392_();
    }

    public void m_26573_() {
        this.f_26496_ = null;
    }
}
