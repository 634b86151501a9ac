// Stand-in for Goety's DarkScytheItem.
package com.Polarice3.Goety.common.items.equipment;

import com.Polarice3.Goety.config.ItemConfig;

import net.minecraft.world.item.*;

public class DarkScytheItem extends SwordItem {
    public DarkScytheItem(Tier tier) {
        super(tier, 3, -3.0F, new Item.Properties());
    }

    public static double getInitialDamage() {
        return ItemConfig.DarkScytheDamage.get();
    }
}
