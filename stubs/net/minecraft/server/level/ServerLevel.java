// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel, written from this mod's callers: called members only.
package net.minecraft.server.level;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.AABB;

/** The server side level: a Level with isClientSide false. */
public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    public ServerLevel(long seed) {
        super(false, seed);
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        for (Entity entity : getAllEntities()) {
            if (entity.m_20148_().equals(uuid)) return entity;
        }
        return null;
    }

    // sendParticles: recorded; returns how many players (within 32 blocks) it was sent to.
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        addedParticles.add(particle);
        return m_6443_(ServerPlayer.class, new AABB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32), player -> true).size();
    }

    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
    }
}
