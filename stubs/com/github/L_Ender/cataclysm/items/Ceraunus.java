// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.items.Ceraunus, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.items;

public class Ceraunus {
}
