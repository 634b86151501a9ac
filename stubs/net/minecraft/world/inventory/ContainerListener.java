// Stand-in for Minecraft's net.minecraft.world.inventory.ContainerListener, written from this mod's callers: called members only.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/** Told by AbstractContainerMenu.broadcastChanges about changed slots and data slots. */
public interface ContainerListener {
    /** slotChanged */
    void m_7934_(AbstractContainerMenu menu, int slot, ItemStack stack);

    /** dataChanged */
    default void m_142153_(AbstractContainerMenu menu, int index, int value) {
    }
}
