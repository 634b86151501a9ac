// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    /**
     * Fetches each part from Minecraft per call; vanilla's Context holds each part itself.
     */
    record Context(Minecraft minecraft) {
        public EntityRenderDispatcher m_174022_() {
            return minecraft.m_91290_();
        }

        public ItemInHandRenderer m_234598_() {
            return minecraft.getItemInHandRenderer();
        }

        public ModelPart m_174023_(ModelLayerLocation location) {
            return minecraft.m_167973_().m_171103_(location);
        }
    }
}
