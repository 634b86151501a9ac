// Stand-in for Alex's Mobs's RenderCrimsonMosquito.
package com.github.alexthe666.alexsmobs.client.render;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * There is no model, so only EntityRenderer's own drawing happens, while the Alex's Mobs renderer
 * draws the mob's model.
 */
public class RenderCrimsonMosquito extends EntityRenderer<Entity> {
    public RenderCrimsonMosquito(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return new ResourceLocation("alexsmobs", "textures/entity/crimson_mosquito.png");
    }
}
