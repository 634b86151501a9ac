// Stand-in for L_Ender's Cataclysm's Wrath_of_the_desert.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.*;

public class Wrath_of_the_desert extends Item {
    public Wrath_of_the_desert(Item.Properties properties) {
        super(properties);
    }

    /**
     * Only the use duration is set, so nothing is shot on release here, unlike Cataclysm's bow.
     */
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }
}
