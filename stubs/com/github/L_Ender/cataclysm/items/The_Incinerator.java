// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.items.The_Incinerator, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.items;

public class The_Incinerator {
}
