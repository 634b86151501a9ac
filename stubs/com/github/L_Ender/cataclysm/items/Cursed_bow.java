// Stand-in for L_Ender's Cataclysm's Cursed_bow.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

public class Cursed_bow extends Item {
    public Cursed_bow(Item.Properties properties) {
        super(properties);
    }
}
