// Stand-in for Forge's net.minecraftforge.items.IItemHandler, written from this mod's callers: called members only.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/** An item container seen through the capability: slot count and the stack in each slot. */
public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);
}
