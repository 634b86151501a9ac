// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.items.Wither_Assault_SHoulder_Weapon, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.items;

public class Wither_Assault_SHoulder_Weapon {
}
