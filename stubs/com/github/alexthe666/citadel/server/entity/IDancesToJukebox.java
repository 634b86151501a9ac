// Stand-in for Citadel's com.github.alexthe666.citadel.server.entity.IDancesToJukebox, written from this mod's callers: called members only.
package com.github.alexthe666.citadel.server.entity;

import net.minecraft.core.BlockPos;

/** A mob that dances while a jukebox near it plays. */
public interface IDancesToJukebox {

    void setDancing(boolean dancing);

    void setJukeboxPos(BlockPos pos);

    /** A jukebox near the entity started (dancing true) or stopped playing. */
    default void onClientPlayMusicDisc(int entityId, BlockPos pos, boolean dancing) {
        setDancing(dancing);
        setJukeboxPos(dancing ? pos : null);
    }
}
