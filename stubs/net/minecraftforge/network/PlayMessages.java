// Stand-in for Forge's net.minecraftforge.network.PlayMessages, written from this mod's callers: called members only.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
    /** The spawn packet of an entity with a custom client factory; nothing sends it here. */
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        private final Entity entity;

        SpawnEntity(Entity entity) {
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
