// Stand-in for Enigmatic Legacy's com.aizistral.enigmaticlegacy.items.CursedRing, written from this mod's callers: called members only.
package com.aizistral.enigmaticlegacy.items;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/** The Ring of the Seven Curses, worn as a curio. */
public class CursedRing extends Item implements ICurioItem {
    /** Whether cursed players get the special mob drops (a config option, on by default). */
    public static final BooleanParameter enableSpecialDrops = new BooleanParameter(true);

    public CursedRing() {
        this(new Item.Properties().m_41487_(1));
    }

    public CursedRing(Item.Properties properties) {
        super(properties);
    }

    /** A config switch holding a boolean. */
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
