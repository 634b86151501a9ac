// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectCategory, written from this mod's callers: called members only.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}
