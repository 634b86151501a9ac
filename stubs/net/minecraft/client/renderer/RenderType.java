// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType, written from this mod's callers: called members only.
package net.minecraft.client.renderer;

public class RenderType {
}
