// Stand-in for Minecraft (Mojang library)'s BufferBuilder.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    private int vertexCount;

    @Override
    public void m_5752_() {
        vertexCount++;
    }

    public int vertexCount() {
        return vertexCount;
    }
}
