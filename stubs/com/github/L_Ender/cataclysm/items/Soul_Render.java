// Stand-in for L_Ender's Cataclysm's Soul_Render.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

public class Soul_Render extends Item {
    public Soul_Render(Item.Properties properties) {
        super(properties);
    }
}
