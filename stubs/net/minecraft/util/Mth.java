// Stand-in for Minecraft's net.minecraft.util.Mth, written from this mod's callers: called members only.
package net.minecraft.util;

public class Mth {
}
