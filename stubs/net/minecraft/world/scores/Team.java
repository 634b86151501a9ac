// Stand-in for Minecraft's net.minecraft.world.scores.Team, written from this mod's callers: called members only.
package net.minecraft.world.scores;

/** A scoreboard team; the return type of Entity.getTeam. No scoreboard is modelled. */
public abstract class Team {
    public boolean m_83536_(Team other) {
        return this == other;
    }

    public abstract String m_5758_();
}
