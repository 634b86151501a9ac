// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.FloatGoal, written from this mod's callers: called members only.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/** Keeps a mob swimming up in water or lava (no fluids are modelled, so it never starts). */
public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_20069_() || this.mob.m_20077_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if (this.mob.m_217043_().m_188501_() < 0.8F) {
            this.mob.m_21569_().m_24901_();
        }
    }
}
