/*
 * Reuses the hat layer to draw the doll's halo item, shifted half a block higher.
 */
package net.elbevio.goetytranscended.client.render.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;

/** Draws the doll's halo half a block above its head. */
public class HauntedDollHaloLayer extends HauntedDollHatLayer {
    public HauntedDollHaloLayer(RenderLayerParent<HauntedDollServant, HumanoidModel<HauntedDollServant>> parent, EntityRendererProvider.Context context) {
        super(parent, context);
        // The upward shift becomes -0.25 - 0.5 = -0.75.
        lift = 0.5F;
    }

    @Override
    protected ItemStack getStack(HauntedDollServant entity) {
        // An empty halo stack makes the hat layer draw nothing.
        return entity.getHalo();
    }
}
