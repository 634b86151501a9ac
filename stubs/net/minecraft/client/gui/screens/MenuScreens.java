// Stand-in for Minecraft's net.minecraft.client.gui.screens.MenuScreens, written from this mod's callers: called members only.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** Keeps the screen constructor bound to each menu type. */
public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    /** register: a second binding for the same type is refused, as in the real game */
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(
            MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        ScreenConstructor<?, ?> old = SCREENS.putIfAbsent(type, constructor);
        if (old != null) {
            throw new IllegalStateException("Duplicate registration for " + type);
        }
    }

    /** The constructor bound to the type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> ScreenConstructor<T, ?> getConstructor(MenuType<T> type) {
        return (ScreenConstructor<T, ?>) SCREENS.get(type);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        /** create */
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
