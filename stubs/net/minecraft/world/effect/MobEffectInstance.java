// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectInstance, written from this mod's callers: called members only.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
