/*
 * Draws the traverser servant with the scaled humanoid base renderer, using
 * textures/entity/servants/traverser_servant.png.
 */
package net.elbevio.goetytranscended.client.render.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Mob;

public class TraverserServantRenderer<T extends Mob> extends HarbingerServantRenderer<T> {
    public TraverserServantRenderer(EntityRendererProvider.Context context) {
        super(context, "traverser_servant");
    }
}
