/*
 * Renders candy conjurist mobs with a CandyConjuristModel baked from its model layer and a 0.5
 * shadow radius. The scale hook grows the mob with its necro level, the texture hook picks between
 * a servant texture and a default one, and a nested layer draws a fixed texture for subclasses to
 * attach.
 */
package net.elbevio.goetytranscended.client.render.entity;

import com.Polarice3.Goety.config.MobsConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.elbevio.goetytranscended.GoetyTranscended;
import net.elbevio.goetytranscended.client.model.entity.CandyConjuristModel;
import net.elbevio.goetytranscended.client.render.ModModelLayer;
import net.elbevio.goetytranscended.entities.neutral.AbstractCandyConjurist;

public class AbstractCandyConjuristRenderer extends MobRenderer<AbstractCandyConjurist, CandyConjuristModel<AbstractCandyConjurist>> {
    private static final ResourceLocation SKELETON_LOCATION = GoetyTranscended.location(
            "textures/entity/necromancer/candy_conjurist.png"
    );
    private static final ResourceLocation SERVANT_LOCATION = GoetyTranscended.location(
            "textures/entity/necromancer/candy_conjurist.png"
    );

    public AbstractCandyConjuristRenderer(EntityRendererProvider.Context context) {
        super(context, new CandyConjuristModel<>(context.m_174023_(ModModelLayer.CANDY_CONJURIST)), 0.5F);
    }

    @Override
    protected void m_7546_(AbstractCandyConjurist mob, PoseStack poseStack, float partialTickTime) {
        // The base factor is 1.45, plus 0.15 per necro level: level 2 gives 1.45 + 0.30 = 1.75,
        // while level 0 or below keeps 1.45.
        float scale = 1.45F;
        float level = mob.getNecroLevel();
        if (level > 0){
            scale += Math.max(level*0.15F, 0.0F);
        }
        // The same factor goes to all three axes, so the model keeps its proportions.
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(AbstractCandyConjurist mob) {
        // The servant texture is used only when the mob is not hostile and Goety's necromancer
        // servant texture option is on; in every other case the default texture is used.
        return !mob.isHostile() && MobsConfig.NecromancerServantTexture.get() ? SERVANT_LOCATION : SKELETON_LOCATION;
    }

    /**
     * Generic over the mob and model types, so any conjurist renderer can add it; each instance
     * keeps the texture it was given at construction and builds its render type from that.
     */
    public static class NecromancerEyesLayer<T extends AbstractCandyConjurist, M extends CandyConjuristModel<T>> extends EyesLayer<T, M> {
        private final ResourceLocation texture;

        public NecromancerEyesLayer(RenderLayerParent<T, M> parent, ResourceLocation texture) {
            super(parent);
            this.texture = texture;
        }

        public RenderType m_5708_() {
            return RenderType.m_110488_(this.texture);
        }
    }
}
