// Stand-in for Goety's com.Polarice3.Goety.common.items.ModItems, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.items;

public class ModItems {
}
