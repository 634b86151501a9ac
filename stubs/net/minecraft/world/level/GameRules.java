// Stand-in for Minecraft's net.minecraft.world.level.GameRules, written from this mod's callers: called members only.
package net.minecraft.world.level;

public class GameRules {
}
