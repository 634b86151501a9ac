/*
 * Runs a traverser servant's leap while its action value is 4. Starting the goal launches the
 * servant away from its target. Each airborne tick then trails ash and can throw slashes, and
 * landing calls resetAction. The goal continues for at most 15 ticks, and stopping it always calls
 * resetAction.
 */
package net.elbevio.goetytranscended.entities.servants.celestisynth;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

import org.thecelestialworkshop.celestisynth.common.registry.CSParticleTypes;
import org.thecelestialworkshop.celestisynth.util.ParticleUtil;

class TraverserJumpGoal extends Goal
{
    public TraverserServant mob;
    public int tickCount;

    public TraverserJumpGoal(TraverserServant mob)
    {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_()
    {
        return mob.getAction() == 4;
    }

    @Override
    public boolean m_8045_()
    {
        return mob.getAction() == 4 && tickCount < 15;
    }

    @Override
    public void m_8056_()
    {
        this.tickCount = 0;

        if (mob.m_5448_() != null)
        {
            mob.m_6853_(false);
            // Leap away from the target, with a random turn and an upward boost
            Vec3 away = mob.m_20182_().m_82546_(mob.m_5448_().m_20182_()).m_82541_().m_82490_(1.5);

            // Only the horizontal part of the 1.5-length direction is kept, and 0.8 is added
            // upward. For a target due east, that gives speed 1.5 westward plus 0.8 up, before a
            // random turn about the vertical axis.
            mob.m_20256_(new Vec3(away.m_7096_(), 0, away.m_7094_()).m_82520_(0, 0.8, 0).m_82524_((float) (mob.m_217043_().m_188583_() * 360)));
        }
    }

    @Override
    public void m_8037_()
    {
        super.m_8037_();

        tickCount++;

        // Slashes fire on ticks 7 to 13, up to seven in total, and only while the servant is
        // airborne and still has a target.
        if (mob.m_5448_() != null && !mob.m_20096_() && tickCount >= 7 && tickCount <= 13)
        {
            mob.throwSlash();
        }

        if (mob.m_20096_())
        {
            mob.resetAction();
        }
        else
        {
            // Ten ash particles per tick, each jittered slightly around the servant's position and
            // drifting upward at 0.2.
            for (int i = 0; i < 10; i++)
            {
                ParticleUtil.sendParticle(mob.m_9236_(), (ParticleType<?>) CSParticleTypes.KERES_ASH.get(),
                        mob.m_20182_().m_82520_(mob.m_217043_().m_188583_() * 0.1f, mob.m_217043_().m_188583_() * 0.1f, mob.m_217043_().m_188583_() * 0.1f),
                        new Vec3(0, 0.2, 0));
            }
        }
    }

    @Override
    public void m_8041_()
    {
        tickCount = 0;
        mob.resetAction();
    }
}
