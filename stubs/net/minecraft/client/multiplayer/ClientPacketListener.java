// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundRenameItemPacket;
import net.minecraft.world.inventory.AnvilMenu;

public class ClientPacketListener {
    private final LocalPlayer player;

    public ClientPacketListener(LocalPlayer player) {
        this.player = player;
    }

    // The server handles what is sent: a rename reaches the player's open anvil menu.
    public void m_104955_(Packet<?> packet) {
        if (packet instanceof ServerboundRenameItemPacket rename && player.f_36096_ instanceof AnvilMenu anvil
                && anvil.m_6875_(player)) {
            anvil.m_39020_(rename.m_134404_());
        }
    }
}
