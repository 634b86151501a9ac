// Stand-in for Goety's WitchHatItem.
package com.Polarice3.Goety.common.items.curios;

public class WitchHatItem extends MagicHatItem {
}
