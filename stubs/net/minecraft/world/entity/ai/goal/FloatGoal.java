// Stand-in for Minecraft's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

// This world has no water or lava to swim up through, so the goal never starts.
public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
        this.m_7021_(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
