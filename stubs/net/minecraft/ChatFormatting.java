// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    DARK_PURPLE,
    GRAY,
    DARK_GRAY,
    BLUE;
}
