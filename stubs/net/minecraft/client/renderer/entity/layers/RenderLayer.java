// Stand-in for Minecraft's net.minecraft.client.renderer.entity.layers.RenderLayer, written from this mod's callers: called members only.
package net.minecraft.client.renderer.entity.layers;

public class RenderLayer<T, U> {
}
