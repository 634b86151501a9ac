// Stand-in for L_Ender's Cataclysm's Gauntlet_of_Maelstrom.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

public class Gauntlet_of_Maelstrom extends Item {
    public Gauntlet_of_Maelstrom(Item.Properties properties) {
        super(properties);
    }
}
