// Stand-in for Minecraft (Mojang library)'s com.mojang.blaze3d.vertex.VertexConsumer, written from this mod's callers: called members only.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

/** Vertex sink; BufferBuilder is the recording implementation. */
public interface VertexConsumer {
    /** vertex(double, double, double) */
    VertexConsumer m_5483_(double x, double y, double z);

    /** color(int, int, int, int) */
    VertexConsumer m_6122_(int red, int green, int blue, int alpha);

    /** uv */
    VertexConsumer m_7421_(float u, float v);

    /** overlayCoords(int, int) */
    VertexConsumer m_7122_(int u, int v);

    /** uv2(int, int): packed light */
    VertexConsumer m_7120_(int u, int v);

    /** normal */
    VertexConsumer m_5601_(float x, float y, float z);

    /** endVertex */
    void m_5752_();

    /** vertex(Matrix4f, float, float, float): the position transformed by the matrix */
    default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        Vector4f v = matrix.transform(new Vector4f(x, y, z, 1.0F));
        return m_5483_(v.x(), v.y(), v.z());
    }

    /** color(float, float, float, float) */
    default VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        return m_6122_((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    /** overlayCoords(int) */
    default VertexConsumer m_86008_(int packedOverlay) {
        return m_7122_(packedOverlay & 0xFFFF, packedOverlay >> 16 & 0xFFFF);
    }

    /** uv2(int) */
    default VertexConsumer m_85969_(int packedLight) {
        return m_7120_(packedLight & 0xFFFF, packedLight >> 16 & 0xFFFF);
    }

    /** normal(Matrix3f, float, float, float) */
    default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
        Vector3f n = matrix.transform(new Vector3f(x, y, z));
        return m_5601_(n.x(), n.y(), n.z());
    }

    /** vertex(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz): one whole vertex */
    default void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v,
            int packedOverlay, int packedLight, float normalX, float normalY, float normalZ) {
        m_5483_(x, y, z);
        m_85950_(red, green, blue, alpha);
        m_7421_(u, v);
        m_86008_(packedOverlay);
        m_85969_(packedLight);
        m_5601_(normalX, normalY, normalZ);
        m_5752_();
    }
}
