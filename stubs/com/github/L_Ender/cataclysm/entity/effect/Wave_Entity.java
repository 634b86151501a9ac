// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.entity.effect.Wave_Entity, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.entity.effect;

public class Wave_Entity {
}
