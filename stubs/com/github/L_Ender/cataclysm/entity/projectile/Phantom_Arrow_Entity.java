// Stand-in for L_Ender's Cataclysm's com.github.L_Ender.cataclysm.entity.projectile.Phantom_Arrow_Entity, written from this mod's callers: called members only.
package com.github.L_Ender.cataclysm.entity.projectile;

public class Phantom_Arrow_Entity {
}
