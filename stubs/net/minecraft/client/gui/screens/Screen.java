// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen, written from this mod's callers: called members only.
package net.minecraft.client.gui.screens;

public class Screen {
}
