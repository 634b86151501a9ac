package net.elbevio.goetytranscended.item.curios;

import com.Polarice3.Goety.common.items.curios.RingItem;

/** Ring curio whose effect on the owner's servants lives in MasterForgeEvents. */
public class MasterForgeRingItem extends RingItem {
}
