package net.elbevio.goetytranscended.compat.l2.item;

import dev.xkmc.l2hostility.content.item.curio.core.CurseCurioItem;

import net.minecraft.world.item.Item;

/** "Heirloom of Athena" curse curio; its effect on the wearer's servants lives in DispellTraitMixin. */
public class HeirloomOfAthenaItem extends CurseCurioItem {

    public HeirloomOfAthenaItem(Item.Properties props) {
        super(props);
    }
}
