// Stand-in for Goety's ItemBase.
package com.Polarice3.Goety.common.items;

import net.minecraft.world.item.Item;

public class ItemBase extends Item {
    public ItemBase() {
        super(new Item.Properties());
    }
}
