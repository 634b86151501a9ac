// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    private Quaternionf cameraOrientation = new Quaternionf();

    public EntityRenderDispatcher() {
    }

    public void createRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers,
            EntityRendererProvider.Context context) {
        providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
    }

    public Map<EntityType<?>, EntityRenderer<?>> renderers() {
        return Collections.unmodifiableMap(renderers);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTicks,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null) {
            throw new IllegalStateException("No renderer for " + entity.m_6095_());
        }
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        renderer.m_7392_(entity, yaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }

    public Quaternionf m_253208_() {
        return cameraOrientation;
    }

    public void setCameraOrientation(Quaternionf orientation) {
        this.cameraOrientation = orientation;
    }
}
