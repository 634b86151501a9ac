/*
 * Draws the veilguard servant with the scaled humanoid base renderer, using
 * textures/entity/servants/veilguard_servant.png.
 */
package net.elbevio.goetytranscended.client.render.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Mob;

public class VeilguardServantRenderer<T extends Mob> extends HarbingerServantRenderer<T> {
    public VeilguardServantRenderer(EntityRendererProvider.Context context) {
        super(context, "veilguard_servant");
    }
}
