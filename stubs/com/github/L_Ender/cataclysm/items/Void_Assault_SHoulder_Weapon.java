// Stand-in for L_Ender's Cataclysm's Void_Assault_SHoulder_Weapon.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.*;

public class Void_Assault_SHoulder_Weapon extends Item {
    public Void_Assault_SHoulder_Weapon(Item.Properties properties) {
        super(properties);
    }

    /**
     * Only the use duration is set, so using it launches nothing here, unlike Cataclysm's weapon,
     * which fires projectiles.
     */
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }
}
