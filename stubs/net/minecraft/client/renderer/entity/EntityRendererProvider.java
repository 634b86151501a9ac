// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        private final EntityRenderDispatcher entityRenderDispatcher;
        private final ItemRenderer itemRenderer;
        private final ItemInHandRenderer itemInHandRenderer;
        private final EntityModelSet modelSet;
        private final Font font;

        public Context(EntityRenderDispatcher entityRenderDispatcher, ItemRenderer itemRenderer,
                ItemInHandRenderer itemInHandRenderer, EntityModelSet modelSet, Font font) {
            this.entityRenderDispatcher = entityRenderDispatcher;
            this.itemRenderer = itemRenderer;
            this.itemInHandRenderer = itemInHandRenderer;
            this.modelSet = modelSet;
            this.font = font;
        }

        public Context() {
            this(Minecraft.m_91087_());
        }

        public Context(Minecraft minecraft) {
            this(minecraft.m_91290_(), minecraft.m_91291_(), minecraft.getItemInHandRenderer(), minecraft.m_167973_(),
                    minecraft.f_91062_);
        }

        public EntityRenderDispatcher m_174022_() {
            return entityRenderDispatcher;
        }

        public ItemRenderer m_174025_() {
            return itemRenderer;
        }

        public ItemInHandRenderer m_234598_() {
            return itemInHandRenderer;
        }

        public EntityModelSet m_174027_() {
            return modelSet;
        }

        public ModelPart m_174023_(ModelLayerLocation location) {
            return modelSet.m_171103_(location);
        }

        public Font m_174028_() {
            return font;
        }
    }
}
