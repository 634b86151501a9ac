// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer, written from this mod's callers: called members only.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * The client player. Client and server share one process and one level here, so it is the server player
 * itself; its connection hands each packet straight to the server-side handling.
 */
public class LocalPlayer extends ServerPlayer {
    /** connection */
    public final ClientPacketListener f_108617_;

    public LocalPlayer(ServerLevel level, String name) {
        super(level, name);
        this.f_108617_ = new ClientPacketListener(this);
    }

    /** closeContainer: the menu is closed (server side) and the open screen goes away */
    @Override
    public void m_6915_() {
        super.m_6915_();
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == this && minecraft.f_91080_ != null) {
            minecraft.m_91152_(null);
        }
    }
}
