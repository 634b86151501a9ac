// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.JumpControl, written from this mod's callers: called members only.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** A jump asked for this tick makes the mob jump on its next movement step. */
public class JumpControl {
    private final Mob mob;
    protected boolean f_24897_;

    public JumpControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24901_() {
        this.f_24897_ = true;
    }

    public void m_8124_() {
        this.mob.m_6862_(this.f_24897_);
        this.f_24897_ = false;
    }
}
