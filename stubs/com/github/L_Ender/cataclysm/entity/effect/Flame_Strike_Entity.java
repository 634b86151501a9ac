// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.entity.effect.Flame_Strike_Entity, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.entity.effect;

public class Flame_Strike_Entity {
}
