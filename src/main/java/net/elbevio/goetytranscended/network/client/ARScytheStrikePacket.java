/*
 * Carries no data: encode writes nothing and decode returns a new empty packet, and the server's
 * handler runs AntirealityWeaverItem.strike for the sending player.
 */
package net.elbevio.goetytranscended.network.client;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.elbevio.goetytranscended.item.equipment.AntirealityWeaverItem;

/** Sent by the client when the scythe is swung at air; the server strikes for the sender. */
public class ARScytheStrikePacket {
    public static void encode(ARScytheStrikePacket packet, FriendlyByteBuf buf) {
    }

    public static ARScytheStrikePacket decode(FriendlyByteBuf buf) {
        return new ARScytheStrikePacket();
    }

    public static void handle(ARScytheStrikePacket packet, Supplier<NetworkEvent.Context> ctx) {
        // The strike is queued onto the main thread, and the packet is marked handled right away.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // getSender() is null for packets that were not sent by a client.
            if (player != null) {
                AntirealityWeaverItem.strike(player.m_9236_(), player, true);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
