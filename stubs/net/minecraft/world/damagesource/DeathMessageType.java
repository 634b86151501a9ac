// Stand-in for Minecraft's net.minecraft.world.damagesource.DeathMessageType, written from this mod's callers: called members only.
package net.minecraft.world.damagesource;

public enum DeathMessageType {
    DEFAULT,
    FALL_VARIANTS,
    INTENTIONAL_GAME_DESIGN
}
