// Stand-in for Forge's net.minecraftforge.common.capabilities.ForgeCapabilities, written from this mod's callers: called members only.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>("net.minecraftforge.items.IItemHandler");
}
