// Stand-in for L_Ender's Cataclysm's The_Incinerator.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

public class The_Incinerator extends Item {
    public The_Incinerator(Item.Properties properties) {
        super(properties);
    }
}
