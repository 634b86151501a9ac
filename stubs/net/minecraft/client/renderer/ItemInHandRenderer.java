// Stand-in for Minecraft's ItemInHandRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class ItemInHandRenderer {
    // Item models are not rebuilt: nothing is drawn.
    public void m_269530_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand,
            PoseStack poseStack, MultiBufferSource buffer, int light) {
    }
}
