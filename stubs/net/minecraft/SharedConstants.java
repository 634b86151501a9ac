// Stand-in for Minecraft's net.minecraft.SharedConstants, written from this mod's callers: called members only.
package net.minecraft;

public class SharedConstants {
}
