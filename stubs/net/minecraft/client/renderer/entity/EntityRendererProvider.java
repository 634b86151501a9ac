// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererProvider, written from this mod's callers: called members only.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
    public static class Context {
    }
}
