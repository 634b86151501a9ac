// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageEffects, written from this mod's callers: called members only.
package net.minecraft.world.damagesource;

public enum DamageEffects {
    ;
}
