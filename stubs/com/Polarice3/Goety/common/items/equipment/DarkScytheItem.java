// Stand-in for Goety's com.Polarice3.Goety.common.items.equipment.DarkScytheItem, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.items.equipment;

public class DarkScytheItem {
}
