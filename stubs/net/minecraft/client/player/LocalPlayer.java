// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.*;

public class LocalPlayer extends ServerPlayer {
    public final ClientPacketListener f_108617_;

    public LocalPlayer(ServerLevel level, String name) {
        super(level, name);
        this.f_108617_ = new ClientPacketListener(this);
    }

    @Override
    public void m_6915_() {
        super.m_6915_();
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == this && minecraft.f_91080_ != null) {
            minecraft.m_91152_(null);
        }
    }
}
