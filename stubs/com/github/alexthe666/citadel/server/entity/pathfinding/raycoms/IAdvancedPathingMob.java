// Stand-in for Citadel's com.github.alexthe666.citadel.server.entity.pathfinding.raycoms.IAdvancedPathingMob, written from this mod's callers: called members only.
package com.github.alexthe666.citadel.server.entity.pathfinding.raycoms;

/** A mob using the advanced path navigator, which can pause path ticking. */
public interface IAdvancedPathingMob {

    default boolean stopTickingPathing() {
        return false;
    }
}
