// Stand-in for Goety's com.Polarice3.Goety.utils.ModLootTables, written from this mod's callers: called members only.
package com.Polarice3.Goety.utils;

public class ModLootTables {
}
