// Stand-in for Minecraft's DeathMessageType.
package net.minecraft.world.damagesource;

public enum DeathMessageType {
    DEFAULT,
    FALL_VARIANTS,
    INTENTIONAL_GAME_DESIGN
}
