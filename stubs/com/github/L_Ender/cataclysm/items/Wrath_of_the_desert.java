// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.items.Wrath_of_the_desert, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

/** A Cataclysm weapon; the mod's compat code recognises it by class and does the attack itself. */
public class Wrath_of_the_desert extends Item {

    public Wrath_of_the_desert(Item.Properties properties) {
        super(properties);
    }
}
