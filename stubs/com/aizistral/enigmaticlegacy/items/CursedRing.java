// Stand-in for Enigmatic Legacy's CursedRing.
package com.aizistral.enigmaticlegacy.items;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CursedRing extends Item implements ICurioItem {
    /**
     * Always true here; Enigmatic Legacy reads this flag from its config.
     */
    public static final BooleanParameter enableSpecialDrops = new BooleanParameter(true);

    public CursedRing() {
        super(new Item.Properties().m_41487_(1));
    }

    public static class BooleanParameter {
        private final boolean value;

        BooleanParameter(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return this.value;
        }
    }
}
