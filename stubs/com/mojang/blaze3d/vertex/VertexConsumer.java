// Stand-in for Minecraft (Mojang library)'s VertexConsumer.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

// Vertices are not drawn: their position, colour, uv, overlay, light and normal are dropped.
public interface VertexConsumer {
    void m_5752_();

    default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        return this;
    }

    default VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        return this;
    }

    default VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    default VertexConsumer m_86008_(int packedOverlay) {
        return this;
    }

    default VertexConsumer m_85969_(int packedLight) {
        return this;
    }

    default VertexConsumer m_5601_(float x, float y, float z) {
        return this;
    }
}
