// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect, written from this mod's callers: called members only.
package net.minecraft.world.effect;

public class MobEffect {
}
