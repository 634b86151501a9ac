// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.*;
import net.minecraft.world.MenuProvider;

/**
 * Unlike Minecraft, where the client player is separate from the server one, this stub player is
 * also the server player, so menu opening and closing run server logic directly.
 */
public class LocalPlayer extends ServerPlayer {
    public final ClientPacketListener f_108617_;

    public LocalPlayer(ServerLevel level, String name) {
        super(level, name);
        this.f_108617_ = new ClientPacketListener(this);
    }

    // The server opens the menu, then this client opens the screen for it.
    @Override
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        OptionalInt id = super.m_5893_(provider);
        Minecraft minecraft = Minecraft.m_91087_();
        if (id.isPresent() && minecraft.f_91074_ == this) {
            MenuScreens.m_96201_(this.f_36096_.m_6772_(), minecraft, id.getAsInt(), provider.m_5446_());
        }
        return id;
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
