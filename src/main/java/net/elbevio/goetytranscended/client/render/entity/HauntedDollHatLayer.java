/*
 * Draws an item on top of a haunted doll's head. Each frame it asks getStack for the item, moves
 * the pose to the head of whichever doll model the parent uses, lifts and scales it as a head
 * item, and draws it. Subclasses change only the stack and the lift.
 */
package net.elbevio.goetytranscended.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollDillaw;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollMonochrome;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollYero;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;

/** Draws the doll's hat on the model's head as a head item; lift raises it further, in blocks. */
public class HauntedDollHatLayer extends RenderLayer<HauntedDollServant, HumanoidModel<HauntedDollServant>> {
    private final ItemInHandRenderer itemRenderer;
    /**
     * Defaults to 0 for the hat; subclasses set it in their constructor.
     */
    protected float lift;

    public HauntedDollHatLayer(RenderLayerParent<HauntedDollServant, HumanoidModel<HauntedDollServant>> parent, EntityRendererProvider.Context context) {
        super(parent);
        itemRenderer = context.m_234598_();
    }

    /**
     * Overridden by subclasses to draw another stack in the same place.
     */
    protected ItemStack getStack(HauntedDollServant entity) {
        return entity.getHat();
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, HauntedDollServant entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack stack = getStack(entity);
        // The return comes before the push, so no pop is needed.
        if (stack.m_41619_()) {
            return;
        }
        poseStack.m_85836_();
        // Each doll model class defines its own translateToHead. With any other model the pose
        // stays at the model origin.
        if (m_117386_() instanceof HauntedDollYero yero) {
            yero.translateToHead(poseStack);
        } else if (m_117386_() instanceof HauntedDollDillaw dillaw) {
            dillaw.translateToHead(poseStack);
        } else if (m_117386_() instanceof HauntedDollMonochrome monochrome) {
            monochrome.translateToHead(poseStack);
        }
        // As vanilla head items: in the middle of the 8-pixel head, upright, scaled down.
        poseStack.m_252880_(0, -0.25F - lift, 0);
        poseStack.m_85841_(0.625F, -0.625F, -0.625F);
        // The HEAD display context applies the item's own head transform; false marks it as not
        // the left hand.
        itemRenderer.m_269530_(entity, stack, ItemDisplayContext.HEAD, false, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }
}
