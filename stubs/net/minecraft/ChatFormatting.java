// Stand-in for Minecraft's net.minecraft.ChatFormatting, written from this mod's callers: called members only.
package net.minecraft;

public enum ChatFormatting {
    ;
}
