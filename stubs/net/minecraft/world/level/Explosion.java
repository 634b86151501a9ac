// Stand-in for Minecraft's net.minecraft.world.level.Explosion, written from this mod's callers: called members only.
package net.minecraft.world.level;

// Callers only keep one in a field; nothing explodes through it.
public class Explosion {
}
