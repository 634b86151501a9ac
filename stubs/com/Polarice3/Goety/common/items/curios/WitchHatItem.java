// Stand-in for Goety's com.Polarice3.Goety.common.items.curios.WitchHatItem, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.items.curios;

/** The witch's hat. */
public class WitchHatItem extends MagicHatItem {
    public WitchHatItem() {
        super();
    }
}
