// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import org.joml.Matrix4f;

public class ItemRenderer {
    public record RenderedItem(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand,
            Matrix4f pose, int light) {
    }

    private final List<RenderedItem> rendered = new ArrayList<>();

    public ItemRenderer() {
    }

    public void renderStatic(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand,
            PoseStack poseStack, MultiBufferSource buffer, int light) {
        if (!stack.m_41619_()) {
            rendered.add(new RenderedItem(entity, stack, context, leftHand,
                    new Matrix4f(poseStack.m_85850_().m_252922_()), light));
        }
    }

    public List<RenderedItem> rendered() {
        return Collections.unmodifiableList(rendered);
    }
}
