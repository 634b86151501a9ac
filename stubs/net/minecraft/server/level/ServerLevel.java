// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity)) return false;
        for (Entity other : getAllEntities()) {
            if (other != entity && entity instanceof ServerPlayer player) other.m_6457_(player);
            if (other != entity && other instanceof ServerPlayer player) entity.m_6457_(player);
        }
        return true;
    }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        return getAllEntities().stream().filter(entity -> entity.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    // Returns how many players are near enough to see the particles.
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Sends nothing and counts a cube 32 blocks either side; Minecraft sends packets and
        // counts players within a 32-block sphere.
        return m_6443_(ServerPlayer.class, new AABB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32), player -> true).size();
    }

    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
    }
}
