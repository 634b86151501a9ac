/*
 * Renders caniac servants with a CaniacServantModel and a 0.65 shadow radius, using the caniac
 * texture from the alexscaves namespace. Both texture methods return that one constant: the
 * renderer hook for the servant type, and a second method that takes Alex's Caves' own caniac
 * entity.
 */
package net.elbevio.goetytranscended.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.CaniacEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.elbevio.goetytranscended.client.model.entity.CaniacServantModel;
import net.elbevio.goetytranscended.entities.servants.CaniacServant;

public class CaniacServantRenderer extends MobRenderer<CaniacServant, CaniacServantModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("alexscaves", "textures/entity/caniac.png");

    public CaniacServantRenderer(EntityRendererProvider.Context context) {
        super(context, new CaniacServantModel(), 0.65F);
    }

    @Override
    public ResourceLocation m_5478_(CaniacServant caniacServant) {
        return TEXTURE;
    }

    public ResourceLocation getTextureLocation(CaniacEntity caniacEntity) {
        return TEXTURE;
    }
}
