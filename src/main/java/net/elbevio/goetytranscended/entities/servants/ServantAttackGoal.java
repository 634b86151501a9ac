package net.elbevio.goetytranscended.entities.servants;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/** A servant's own attack: runs every tick while it has a live target, and stops its path when it ends. */
abstract class ServantAttackGoal extends Goal {
    protected final Mob servant;

    ServantAttackGoal(Mob servant) {
        this.servant = servant;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.servant.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    @Override
    public void m_8041_() {
        this.servant.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
