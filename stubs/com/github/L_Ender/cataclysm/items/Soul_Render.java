// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.items.Soul_Render, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

/** A Cataclysm weapon; the mod's compat code recognises it by class and does the attack itself. */
public class Soul_Render extends Item {

    public Soul_Render(Item.Properties properties) {
        super(properties);
    }
}
