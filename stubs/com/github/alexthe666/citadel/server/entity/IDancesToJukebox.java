// Stand-in for Citadel's com.github.alexthe666.citadel.server.entity.IDancesToJukebox, written from this mod's callers: called members only.
package com.github.alexthe666.citadel.server.entity;

public interface IDancesToJukebox {
}
