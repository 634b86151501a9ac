// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageScaling, written from this mod's callers: called members only.
package net.minecraft.world.damagesource;

public enum DamageScaling {
    NEVER,
    WHEN_CAUSED_BY_LIVING_NON_PLAYER,
    ALWAYS
}
