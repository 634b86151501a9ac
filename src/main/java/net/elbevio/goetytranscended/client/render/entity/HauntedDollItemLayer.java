/*
 * Draws the item a haunted doll servant holds, as a layer on the doll renderer. Each frame it
 * reads the entity's held stack and skips empty stacks and any model other than the three doll
 * variants. Otherwise it moves the pose to that variant's item pivot, rotates into item space and
 * passes the stack to the shared item-in-hand renderer, then restores the pose.
 */
package net.elbevio.goetytranscended.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollDillaw;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollMonochrome;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollYero;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;

public class HauntedDollItemLayer extends RenderLayer<HauntedDollServant, HumanoidModel<HauntedDollServant>> {

    /**
     * Supplied by the owning renderer's context and reused for every held-item draw.
     */
    private final ItemInHandRenderer itemRenderer;

    public HauntedDollItemLayer(
            RenderLayerParent<HauntedDollServant, HumanoidModel<HauntedDollServant>> parent,
            ItemInHandRenderer itemRenderer) {
        super(parent);
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
            HauntedDollServant entity,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch) {
        ItemStack stack = entity.m_21205_();
        // An empty stack has nothing to draw, so the method returns before touching the pose
        // stack.
        if (stack.m_41619_()) {
            return;
        }

        // The parent's current model changes with the doll's skin. Only the three doll models
        // provide translateToItemPivot, so any other model draws no item.
        HumanoidModel<HauntedDollServant> model = m_117386_();
        if (!(model instanceof HauntedDollYero) && !(model instanceof HauntedDollDillaw)
                && !(model instanceof HauntedDollMonochrome)) {
            return;
        }

        // Saves the pose so the pivot offset and the two rotations stay local to this item and do
        // not affect layers drawn after it.
        poseStack.m_85836_();
        if (model instanceof HauntedDollYero yero) {
            yero.translateToItemPivot(poseStack);
        } else if (model instanceof HauntedDollDillaw dillaw) {
            dillaw.translateToItemPivot(poseStack);
        } else if (model instanceof HauntedDollMonochrome monochrome) {
            monochrome.translateToItemPivot(poseStack);
        }
        // Rotate from the model's item pivot into item render space.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));

        // This uses the third-person right-hand context with the left-hand flag false, so the item
        // is posed as a right-hand item whichever doll model is active.
        itemRenderer.m_269530_(entity, stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                false, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }
}
