// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag, written from this mod's callers: called members only.
package net.minecraft.nbt;

public class CompoundTag {
}
