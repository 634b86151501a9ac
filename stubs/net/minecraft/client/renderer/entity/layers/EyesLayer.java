// Stand-in for Minecraft's net.minecraft.client.renderer.entity.layers.EyesLayer, written from this mod's callers: called members only.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

/** Draws the parent model again, full bright, in the layer's render type. */
public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EyesLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        VertexConsumer consumer = buffer.m_6299_(m_5708_());
        // 15728640: full block and sky light; 655360: no overlay.
        m_117386_().m_7695_(poseStack, consumer, 15728640, 655360, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** renderType */
    public abstract RenderType m_5708_();
}
