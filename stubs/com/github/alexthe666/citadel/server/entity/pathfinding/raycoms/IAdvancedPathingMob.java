// Stand-in for Citadel's com.github.alexthe666.citadel.server.entity.pathfinding.raycoms.IAdvancedPathingMob, written from this mod's callers: called members only.
package com.github.alexthe666.citadel.server.entity.pathfinding.raycoms;

public interface IAdvancedPathingMob {
}
