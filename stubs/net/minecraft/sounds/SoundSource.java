// Stand-in for Minecraft's net.minecraft.sounds.SoundSource, written from this mod's callers: called members only.
package net.minecraft.sounds;

public enum SoundSource {
    ;
}
