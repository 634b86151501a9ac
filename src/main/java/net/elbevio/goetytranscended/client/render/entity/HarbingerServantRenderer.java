/*
 * Draws a servant with a plain 64 by 64 humanoid model and a 0.5 shadow, scaled to the entity's
 * height. Subclasses only pass the name that picks the texture file.
 */
package net.elbevio.goetytranscended.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.elbevio.goetytranscended.GoetyTranscended;

/** A 2-block humanoid scaled to the entity's height; the other servant renderers reuse it with their own texture. */
public class HarbingerServantRenderer<T extends Mob> extends MobRenderer<T, HumanoidModel<T>> {
    private final ResourceLocation texture;

    public HarbingerServantRenderer(EntityRendererProvider.Context context) {
        this(context, "harbinger_servant");
    }

    protected HarbingerServantRenderer(EntityRendererProvider.Context context, String name) {
        // The model is baked from a fresh layer definition in each renderer, not taken from a
        // registered layer.
        super(context, new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0), 0), 64, 64).m_171564_()), 0.5F);
        // The name becomes the file path: "veilguard_servant" gives
        // textures/entity/servants/veilguard_servant.png in the mod namespace.
        texture = GoetyTranscended.location("textures/entity/servants/" + name + ".png");
    }

    @Override
    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
        // The model is 2 blocks tall, so an entity whose m_20206_ is 3 is drawn at scale 1.5, and
        // at 2 it is unchanged.
        float scale = entity.m_20206_() / 2;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return texture;
    }
}
