package net.elbevio.goetytranscended.compat.l2.item;

import dev.xkmc.l2hostility.content.item.curio.core.CurseCurioItem;

import net.minecraft.world.item.Item;

/** "Ares's Wrath" curse curio; its effect on the wearer's servants lives in L2ServantEvents. */
public class AresWrathItem extends CurseCurioItem {

    public AresWrathItem(Item.Properties props) {
        super(props);
    }
}
