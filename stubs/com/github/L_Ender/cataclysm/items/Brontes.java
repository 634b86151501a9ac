// Stand-in for L_Ender's Cataclysm's Brontes.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.item.*;

public class Brontes extends Item {
    public Brontes(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }
}
