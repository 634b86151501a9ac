// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.init.ModEffect, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.init;

public class ModEffect {
}
