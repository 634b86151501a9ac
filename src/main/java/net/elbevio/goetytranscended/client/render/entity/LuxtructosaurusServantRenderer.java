/*
 * Draws the luxtructosaurus servant with the scaled humanoid base renderer, using
 * textures/entity/servants/luxtructosaurus_servant.png.
 */
package net.elbevio.goetytranscended.client.render.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Mob;

public class LuxtructosaurusServantRenderer<T extends Mob> extends HarbingerServantRenderer<T> {
    public LuxtructosaurusServantRenderer(EntityRendererProvider.Context context) {
        super(context, "luxtructosaurus_servant");
    }
}
