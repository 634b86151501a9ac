// Stand-in for MutantMore's com.alexander.mutantmore.renderers.entities.MutantWitherSkeletonRenderer, written from this mod's callers: called members only.
package com.alexander.mutantmore.renderers.entities;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Plain renderer: the model is not rebuilt here, only the texture is named. */
public class MutantWitherSkeletonRenderer extends EntityRenderer<Entity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mutantmore", "textures/entity/mutant_wither_skeleton.png");

    public MutantWitherSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return TEXTURE;
    }
}
