// Stand-in for Citadel's IDancesToJukebox.
package com.github.alexthe666.citadel.server.entity;

import net.minecraft.core.BlockPos;

public interface IDancesToJukebox {
    void setDancing(boolean dancing);

    void setJukeboxPos(BlockPos pos);

    default void onClientPlayMusicDisc(int entityId, BlockPos pos, boolean dancing) {
        setDancing(dancing);
        setJukeboxPos(dancing ? pos : null);
    }
}
