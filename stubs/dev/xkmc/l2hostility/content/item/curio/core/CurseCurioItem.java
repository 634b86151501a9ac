// Stand-in for L2 Hostility's CurseCurioItem.
package dev.xkmc.l2hostility.content.item.curio.core;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CurseCurioItem extends Item implements ICurioItem {
    public CurseCurioItem(Item.Properties properties) {
        super(properties);
    }
}
