// Stand-in for L_Ender's Cataclysm's Brontes.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

public class Brontes extends Item {
    public Brontes(Item.Properties properties) {
        super(properties);
    }
}
