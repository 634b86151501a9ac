// Stand-in for Minecraft's net.minecraft.client.renderer.entity.RenderLayerParent, written from this mod's callers: called members only.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T, U> {
}
