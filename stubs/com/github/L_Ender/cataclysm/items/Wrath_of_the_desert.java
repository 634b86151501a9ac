// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.items.Wrath_of_the_desert, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.items;

public class Wrath_of_the_desert {
}
