// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    @Override
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (this.f_36096_ != this.f_36095_) {
            this.m_6915_();
        }
        this.containerCounter = this.containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(this.containerCounter, this.m_150109_(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        // Only stores the menu; Minecraft also sends the open-screen packet and initializes the
        // menu.
        this.f_36096_ = menu;
        return OptionalInt.of(this.containerCounter);
    }
}
