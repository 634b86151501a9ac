// Stand-in for Enigmatic Legacy's CursedRing.
package com.aizistral.enigmaticlegacy.items;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CursedRing extends Item implements ICurioItem {
    public static final BooleanParameter enableSpecialDrops = new BooleanParameter(true);

    public CursedRing() {
        this(new Item.Properties().m_41487_(1));
    }

    public CursedRing(Item.Properties properties) {
        super(properties);
    }

    public static class BooleanParameter {
        private boolean value;

        public BooleanParameter(boolean defaultValue) {
            this.value = defaultValue;
        }

        public boolean getValue() {
            return this.value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }
}
