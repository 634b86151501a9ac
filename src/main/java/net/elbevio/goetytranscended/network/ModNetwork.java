/*
 * Creates the mod's single Forge network channel and gives ids to its two strike packets.
 */
package net.elbevio.goetytranscended.network;

import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.elbevio.goetytranscended.GoetyTranscended;
import net.elbevio.goetytranscended.network.client.ARScytheStrikePacket;
import net.elbevio.goetytranscended.network.client.DKStrikePacket;

public class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The client and server acceptance checks both compare against "1", so a peer with any other
     * version string is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(GoetyTranscended.location("main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void init() {
        // Ids follow registration order, DKStrikePacket 0 then ARScytheStrikePacket 1, and both
        // sides must register in this order.
        int id = 0;
        INSTANCE.registerMessage(id++, DKStrikePacket.class, DKStrikePacket::encode, DKStrikePacket::decode, DKStrikePacket::handle);
        INSTANCE.registerMessage(id++, ARScytheStrikePacket.class, ARScytheStrikePacket::encode, ARScytheStrikePacket::decode, ARScytheStrikePacket::handle);
    }
}
