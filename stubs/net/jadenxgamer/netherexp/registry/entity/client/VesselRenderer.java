// Stand-in for Nether's Exoticism's VesselRenderer.
package net.jadenxgamer.netherexp.registry.entity.client;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class VesselRenderer extends EntityRenderer<Entity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("netherexp", "textures/entity/vessel.png");

    public VesselRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return TEXTURE;
    }
}
