// Stand-in for Nether's Exoticism's VesselRenderer.
package net.jadenxgamer.netherexp.registry.entity.client;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class VesselRenderer extends EntityRenderer<Entity> {
    public VesselRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return new ResourceLocation("netherexp", "textures/entity/vessel.png");
    }
}
