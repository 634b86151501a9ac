// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

/**
 * Each tick stops running goals whose continue check fails, frees their flags, starts goals that
 * can take over every flag they need, then ticks all running goals. Unlike Minecraft's selector,
 * this stub has no disabled flags that stop or block goals.
 */
public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
        @Override
        public boolean m_8036_() {
            return false;
        }
    }) {
        @Override
        public boolean m_7620_() {
            return false;
        }
    };

    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) {
        this.availableGoals.add(new WrappedGoal(priority, goal));
    }

    public void m_25363_(Goal goal) {
        this.availableGoals.stream().filter(wrapped -> wrapped.m_26015_() == goal).filter(WrappedGoal::m_7620_).forEach(WrappedGoal::m_8041_);
        this.availableGoals.removeIf(wrapped -> wrapped.m_26015_() == goal);
    }

    private static boolean goalCanBeReplacedForAllFlags(WrappedGoal goal, Map<Goal.Flag, WrappedGoal> locked) {
        for (Goal.Flag flag : goal.m_7684_()) {
            if (!locked.getOrDefault(flag, NO_GOAL).m_26002_(goal)) {
                return false;
            }
        }
        return true;
    }

    public void m_25373_() {
        for (WrappedGoal wrapped : this.availableGoals) {
            if (wrapped.m_7620_() && !wrapped.m_8045_()) {
                wrapped.m_8041_();
            }
        }
        this.lockedFlags.entrySet().removeIf(entry -> !entry.getValue().m_7620_());
        for (WrappedGoal wrapped : this.availableGoals) {
            if (!wrapped.m_7620_() && goalCanBeReplacedForAllFlags(wrapped, this.lockedFlags) && wrapped.m_8036_()) {
                for (Goal.Flag flag : wrapped.m_7684_()) {
                    WrappedGoal holder = this.lockedFlags.getOrDefault(flag, NO_GOAL);
                    holder.m_8041_();
                    this.lockedFlags.put(flag, wrapped);
                }
                wrapped.m_8056_();
            }
        }
        this.m_186081_(true);
    }

    public void m_186081_(boolean tickAllRunning) {
        for (WrappedGoal wrapped : this.availableGoals) {
            if (wrapped.m_7620_() && (tickAllRunning || wrapped.m_183429_())) {
                wrapped.m_8037_();
            }
        }
    }

    public Stream<WrappedGoal> m_25386_() {
        return this.availableGoals.stream().filter(WrappedGoal::m_7620_);
    }
}
