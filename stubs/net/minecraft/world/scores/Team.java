// Stand-in for Minecraft's Team.
package net.minecraft.world.scores;

public abstract class Team {
    public boolean m_83536_(Team other) {
        return this == other;
    }
}
