// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import java.util.*;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundRenameItemPacket;
import net.minecraft.world.inventory.AnvilMenu;

public class ClientPacketListener {
    private final LocalPlayer player;
    private final List<Packet<?>> sent = new ArrayList<>();

    public ClientPacketListener(LocalPlayer player) {
        this.player = player;
    }

    public void m_104955_(Packet<?> packet) {
        sent.add(packet);
        handleOnServer(packet);
    }

    public List<Packet<?>> sentPackets() {
        return Collections.unmodifiableList(sent);
    }

    private void handleOnServer(Packet<?> packet) {
        if (packet instanceof ServerboundRenameItemPacket rename
                && player.f_36096_ instanceof AnvilMenu anvil) {
            if (!anvil.m_6875_(player)) {
                return;
            }
            anvil.m_39020_(rename.m_134404_());
        }
    }
}
