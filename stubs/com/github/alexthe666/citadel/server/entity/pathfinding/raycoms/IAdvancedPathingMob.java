// Stand-in for Citadel's IAdvancedPathingMob.
package com.github.alexthe666.citadel.server.entity.pathfinding.raycoms;

public interface IAdvancedPathingMob {
}
