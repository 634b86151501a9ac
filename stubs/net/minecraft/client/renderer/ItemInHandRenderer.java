// Stand-in for Minecraft's net.minecraft.client.renderer.ItemInHandRenderer, written from this mod's callers: called members only.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    private final ItemRenderer itemRenderer;

    public ItemInHandRenderer(ItemRenderer itemRenderer) {
        this.itemRenderer = itemRenderer;
    }

    /** renderItem: hands a non-empty stack to the item renderer, which records it */
    public void m_269530_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand,
            PoseStack poseStack, MultiBufferSource buffer, int light) {
        if (!stack.m_41619_()) {
            itemRenderer.renderStatic(entity, stack, context, leftHand, poseStack, buffer, light);
        }
    }
}
