// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents, written from this mod's callers: called members only.
package net.minecraft.sounds;

public class SoundEvents {
}
