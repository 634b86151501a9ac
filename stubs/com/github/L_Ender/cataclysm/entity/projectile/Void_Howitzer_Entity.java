// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.entity.projectile.Void_Howitzer_Entity, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.entity.projectile;

public class Void_Howitzer_Entity {
}
