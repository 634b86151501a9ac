// Stand-in for Goety's WearRenderer.
package com.Polarice3.Goety.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

// Draws the model posed like the wearer's humanoid model.
public class WearRenderer implements ICurioRenderer {
    private final ResourceLocation texture;
    private final Model model;

    public WearRenderer(ResourceLocation texture, Model model) {
        this.texture = texture;
        this.model = model;
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext,
            PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer,
            int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch) {
        if (renderLayerParent.m_7200_() instanceof HumanoidModel<?> parent && model instanceof HumanoidModel<?> worn) {
            for (int i = 0; i < 7; i++) {
                worn.parts().get(i).m_104315_(parent.parts().get(i));
            }
        }
        model.m_7695_(matrixStack, renderTypeBuffer.m_6299_(model.m_103119_(texture)), light, 655360, 1, 1, 1, 1);
    }
}
