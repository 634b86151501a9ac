// Stand-in for Minecraft's net.minecraft.client.renderer.ItemInHandRenderer, written from this mod's callers: called members only.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
