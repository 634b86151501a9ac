// Stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource, written from this mod's callers: called members only.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    /** getBuffer */
    VertexConsumer m_6299_(RenderType renderType);

    /** Keeps one recording BufferBuilder per render type, in first-use order. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        public BufferSource() {
        }

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return buffers.computeIfAbsent(renderType, type -> new BufferBuilder());
        }

        /** The buffers asked for so far, by render type. */
        public Map<RenderType, BufferBuilder> buffers() {
            return Collections.unmodifiableMap(buffers);
        }

        /** Vertices recorded under this render type (0 if it was never asked for). */
        public int vertexCount(RenderType renderType) {
            BufferBuilder buffer = buffers.get(renderType);
            return buffer == null ? 0 : buffer.vertexCount();
        }
    }
}
