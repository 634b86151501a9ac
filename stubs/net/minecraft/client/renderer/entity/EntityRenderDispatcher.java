// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    private final Quaternionf cameraOrientation = new Quaternionf();

    public void createRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers,
            EntityRendererProvider.Context context) {
        providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
    }

    public Map<EntityType<?>, EntityRenderer<?>> renderers() {
        return renderers;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTicks,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Minecraft also draws the shadow, fire and hitbox here and wraps a failure in a crash
        // report; this stub only translates and renders.
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        m_114382_(entity).m_7392_(entity, yaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }

    /**
     * Always the identity rotation here, since nothing updates it; Minecraft returns the current
     * camera's orientation.
     */
    public Quaternionf m_253208_() {
        return cameraOrientation;
    }
}
