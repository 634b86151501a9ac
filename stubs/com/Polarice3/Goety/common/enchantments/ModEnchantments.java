// Stand-in for Goety's com.Polarice3.Goety.common.enchantments.ModEnchantments, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.enchantments;

public class ModEnchantments {
}
