// Stand-in for Goety's ServantSpawnEggItem.
package com.Polarice3.Goety.common.items;

import com.Polarice3.Goety.api.entities.IOwned;

import java.util.function.Supplier;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class ServantSpawnEggItem extends ModSpawnEggItem {
    public ServantSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(type, backgroundColor, highlightColor, properties);
    }

    @Override
    protected void prepare(Mob mob, Player player) {
        if (mob instanceof IOwned owned) {
            owned.setTrueOwner(player);
        }
        mob.m_21530_();
    }
}
