/*
 * A renderer for entities that should not be drawn at all; it adds nothing to the base renderer.
 */
package net.elbevio.goetytranscended.client.render.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws nothing (so has no texture). */
public class EmptyRenderer<T extends Entity> extends EntityRenderer<T> {
    public EmptyRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // Every entity gets null, since no drawing here needs a texture.
        return null;
    }
}
