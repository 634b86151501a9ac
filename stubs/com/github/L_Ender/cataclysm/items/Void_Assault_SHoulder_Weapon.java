// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.items.Void_Assault_SHoulder_Weapon, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

/** A Cataclysm weapon; the mod's compat code recognises it by class and does the attack itself. */
public class Void_Assault_SHoulder_Weapon extends Item {

    public Void_Assault_SHoulder_Weapon(Item.Properties properties) {
        super(properties);
    }
}
