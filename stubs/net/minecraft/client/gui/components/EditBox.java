// Stand-in for Minecraft's net.minecraft.client.gui.components.EditBox, written from this mod's callers: called members only.
package net.minecraft.client.gui.components;

public class EditBox {
}
