// Stand-in for Minecraft's net.minecraft.world.entity.monster.RangedAttackMob, written from this mod's callers: called members only.
package net.minecraft.world.entity.monster;

public interface RangedAttackMob {
}
