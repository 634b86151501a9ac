// Stand-in for L_Ender's Cataclysm's Void_Assault_SHoulder_Weapon.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.Item;

public class Void_Assault_SHoulder_Weapon extends Item {
    public Void_Assault_SHoulder_Weapon(Item.Properties properties) {
        super(properties);
    }
}
