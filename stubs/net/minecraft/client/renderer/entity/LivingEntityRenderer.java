// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        f_115290_ = model;
        f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return f_115291_.add(layer);
    }

    @Override
    public M m_7200_() {
        return f_115290_;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer,
            int packedLight) {
        poseStack.m_85836_();
        // Minecraft interpolates head yaw and pitch by partialTicks, sets death, sleep, riding,
        // baby and attack-swing state, and tints a hurt entity; here head values are read as they
        // stand and the overlay is fixed.
        float bodyRot = entity.f_20884_ + (entity.f_20883_ - entity.f_20884_) * partialTicks;
        float netHeadYaw = entity.m_6080_() - bodyRot;
        float headPitch = entity.m_146909_();
        float ageInTicks = entity.f_19797_ + partialTicks;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180 - bodyRot));
        poseStack.m_85841_(-1, -1, 1);
        m_7546_(entity, poseStack, partialTicks);
        poseStack.m_85837_(0, -1.501D, 0);
        // Walking is not animated here: limb swing and its amount stay 0.
        f_115290_.m_6839_(entity, 0, 0, partialTicks);
        f_115290_.m_6973_(entity, 0, 0, ageInTicks, netHeadYaw, headPitch);
        f_115290_.m_7695_(poseStack, buffer.m_6299_(f_115290_.m_103119_(m_5478_(entity))), packedLight, 655360, 1, 1,
                1, 1);
        for (RenderLayer<T, M> layer : f_115291_) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, 0, 0, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
        poseStack.m_85849_();
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
    }
}
