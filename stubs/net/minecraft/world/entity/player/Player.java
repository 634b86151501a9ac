// Stand-in for Minecraft's net.minecraft.world.entity.player.Player, written from this mod's callers: called members only.
package net.minecraft.world.entity.player;

public class Player {
}
