// Stand-in for Minecraft's net.minecraft.world.entity.monster.piglin.AbstractPiglin, written from this mod's callers: called members only.
package net.minecraft.world.entity.monster.piglin;

public class AbstractPiglin {
}
