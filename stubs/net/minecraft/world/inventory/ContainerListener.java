// Stand-in for Minecraft's ContainerListener.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/**
 * This lacks Minecraft's data-slot callback.
 */
public interface ContainerListener {
    void m_7934_(AbstractContainerMenu menu, int slot, ItemStack stack);
}
