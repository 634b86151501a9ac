// Stand-in for L2 Hostility's dev.xkmc.l2hostility.content.item.curio.core.CurseCurioItem, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.content.item.curio.core;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/** A curio that raises the level of hostile mobs around its wearer by getExtraLevel(). */
public class CurseCurioItem extends Item implements ICurioItem {

    public CurseCurioItem(Item.Properties properties) {
        super(properties);
    }

    public int getExtraLevel() {
        return 0;
    }
}
