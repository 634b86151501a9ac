// Stand-in for Goety's com.Polarice3.Goety.common.items.equipment.DarkScytheItem, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.items.equipment;

import com.Polarice3.Goety.config.ItemConfig;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/** A scythe: a slow, heavy blade of the given tier whose full swings send out a slash. */
public class DarkScytheItem extends SwordItem {
    public DarkScytheItem(Tier tier) {
        super(tier, 3, -3.0F, new Item.Properties());
    }

    /** Damage of the scythe's slash. */
    public static double getInitialDamage() {
        return ItemConfig.DarkScytheDamage.get();
    }
}
