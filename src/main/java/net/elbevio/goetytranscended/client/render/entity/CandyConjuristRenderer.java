/*
 * Concrete conjurist renderer that keeps the base rendering and adds a glow layer, passing itself
 * as the parent of the nested eyes layer.
 */
package net.elbevio.goetytranscended.client.render.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.elbevio.goetytranscended.GoetyTranscended;

public class CandyConjuristRenderer extends AbstractCandyConjuristRenderer {
    public CandyConjuristRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.m_115326_(new NecromancerEyesLayer<>(this, GoetyTranscended.location(
                "textures/entity/necromancer/candy_conjurist_glow.png")));
    }
}
