// Stand-in for Goety's com.Polarice3.Goety.common.items.curios.MagicCrownItem, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.items.curios;

/** A caster's crown, worn like a hat. */
public class MagicCrownItem extends MagicHatItem {
    public MagicCrownItem() {
        super();
    }
}
