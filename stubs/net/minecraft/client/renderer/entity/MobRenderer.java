// Stand-in for Minecraft's net.minecraft.client.renderer.entity.MobRenderer, written from this mod's callers: called members only.
package net.minecraft.client.renderer.entity;

public class MobRenderer<T, U> {
}
