// Stand-in for L_Ender's Cataclysm's Gauntlet_of_Bulwark.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

public class Gauntlet_of_Bulwark extends Item {
    public Gauntlet_of_Bulwark(Item.Properties properties) {
        super(properties);
    }
}
