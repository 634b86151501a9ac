// Stand-in for Goety's com.Polarice3.Goety.common.items.ItemBase, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.items;

import net.minecraft.world.item.Item;

/** A plain material item. */
public class ItemBase extends Item {
    public ItemBase() {
        super(new Item.Properties());
    }

    public ItemBase(Item.Properties properties) {
        super(properties);
    }
}
