// Stand-in for Goety's com.Polarice3.Goety.common.items.curios.RingItem, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.items.curios;

public class RingItem {
}
