// Stand-in for Minecraft's net.minecraft.world.level.ServerLevelAccessor, written from this mod's callers: called members only.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor {
    ServerLevel m_6018_();
}
