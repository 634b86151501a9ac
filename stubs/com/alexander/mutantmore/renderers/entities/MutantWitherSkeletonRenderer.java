// Stand-in for MutantMore's MutantWitherSkeletonRenderer.
package com.alexander.mutantmore.renderers.entities;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class MutantWitherSkeletonRenderer extends EntityRenderer<Entity> {
    public MutantWitherSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Only a name tag can be drawn, as EntityRenderer renders no model; MutantMore's renderer
     * draws the creature.
     */
    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return new ResourceLocation("mutantmore", "textures/entity/mutant_wither_skeleton.png");
    }
}
