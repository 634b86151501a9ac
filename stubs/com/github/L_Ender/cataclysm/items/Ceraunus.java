// Stand-in for L_Ender's Cataclysm's Ceraunus.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

public class Ceraunus extends Item {
    public Ceraunus(Item.Properties properties) {
        super(properties);
    }
}
