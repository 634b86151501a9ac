// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics, written from this mod's callers: called members only.
package net.minecraft.client.gui;

public class GuiGraphics {
}
