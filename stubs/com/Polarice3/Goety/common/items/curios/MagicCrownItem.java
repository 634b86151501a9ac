// Stand-in for Goety's MagicCrownItem.
package com.Polarice3.Goety.common.items.curios;

public class MagicCrownItem extends MagicHatItem {
}
