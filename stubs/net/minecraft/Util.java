// Stand-in for Minecraft's net.minecraft.Util, written from this mod's callers: called members only.
package net.minecraft;

public class Util {
}
