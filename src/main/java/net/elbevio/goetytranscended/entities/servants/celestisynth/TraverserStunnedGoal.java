/*
 * Holds a traverser servant stunned while its action value is 5, for up to 20 ticks, zeroing its
 * horizontal velocity each tick and calling resetAction when the goal stops.
 */
package net.elbevio.goetytranscended.entities.servants.celestisynth;

import net.minecraft.world.entity.ai.goal.Goal;

class TraverserStunnedGoal extends Goal
{
    public TraverserServant mob;
    public int tickCount;

    public TraverserStunnedGoal(TraverserServant mob)
    {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_()
    {
        return mob.getAction() == 5;
    }

    @Override
    public boolean m_8045_()
    {
        return mob.getAction() == 5 && tickCount < 20;
    }

    @Override
    public void m_8056_()
    {
        this.tickCount = 0;
    }

    @Override
    public void m_8037_()
    {
        super.m_8037_();

        tickCount++;

        // The vertical velocity is kept, so a servant stunned in mid-air still falls.
        mob.m_20334_(0, mob.m_20184_().m_7098_(), 0);
    }

    @Override
    public void m_8041_()
    {
        tickCount = 0;
        mob.resetAction();
    }
}
