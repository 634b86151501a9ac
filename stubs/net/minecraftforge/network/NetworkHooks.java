// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.PlayMessages.SpawnEntity;

public class NetworkHooks {
    private static int containerCounter;

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        // The entity is ignored here; Forge builds the packet from it.
        return new SpawnEntity();
    }

    // Opens the provider's menu on the server; the player's client builds its own menu from the extra data and opens its screen.
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        if (player.f_36096_ != player.f_36095_) {
            player.m_6915_();
        }
        // One counter serves all players here; Forge advances each player's own.
        containerCounter = containerCounter % 100 + 1;
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraDataWriter.accept(extraData);
        player.f_36096_ = provider.m_7208_(containerCounter, player.m_150109_(), player);
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == player) {
            MenuScreens.open(player.f_36096_.m_6772_(), minecraft, containerCounter, provider.m_5446_(), new FriendlyByteBuf(extraData.toByteArray()));
        }
    }
}
