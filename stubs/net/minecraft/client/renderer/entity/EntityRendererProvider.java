// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererProvider, written from this mod's callers: called members only.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

/** Builds a renderer from a Context; the renderer constructors (Renderer::new) fit it. */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */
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

        /** A context over the client's own dispatcher, item renderers, model set and font. */
        public Context() {
            this(Minecraft.m_91087_());
        }

        public Context(Minecraft minecraft) {
            this(minecraft.m_91290_(), minecraft.m_91291_(), minecraft.getItemInHandRenderer(), minecraft.m_167973_(),
                    minecraft.f_91062_);
        }

        /** getEntityRenderDispatcher */
        public EntityRenderDispatcher m_174022_() {
            return entityRenderDispatcher;
        }

        /** getItemRenderer */
        public ItemRenderer m_174025_() {
            return itemRenderer;
        }

        /** getItemInHandRenderer */
        public ItemInHandRenderer m_234598_() {
            return itemInHandRenderer;
        }

        /** getModelSet */
        public EntityModelSet m_174027_() {
            return modelSet;
        }

        /** bakeLayer: fails for a layer that was never registered */
        public ModelPart m_174023_(ModelLayerLocation location) {
            return modelSet.m_171103_(location);
        }

        /** getFont */
        public Font m_174028_() {
            return font;
        }
    }
}
