// Stand-in for Minecraft (Mojang library)'s com.mojang.blaze3d.vertex.VertexConsumer, written from this mod's callers: called members only.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
