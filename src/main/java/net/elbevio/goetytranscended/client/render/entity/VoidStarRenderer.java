/*
 * Draws the void star projectile as two camera-facing, counter-rotating quads using a custom
 * render type, followed by a coloured trail. Each frame it publishes a shader time taken from the
 * world's game time. It then pulses and spins the quads by the entity's age. Finally it
 * interpolates the entity's position to update and render the trail. Both quads share one vertex
 * consumer and are emitted by drawLayer, which restores the pose it rotates.
 */
package net.elbevio.goetytranscended.client.render.entity;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.client.render.visual.TrailRenderer;
import com.Polarice3.Goety.utils.TrailEffect;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.elbevio.goetytranscended.client.render.VoidStarRenderTypes;
import net.elbevio.goetytranscended.client.render.VoidStarShaders;
import net.elbevio.goetytranscended.entities.projectiles.VoidStar;

import org.joml.Matrix4f;

public class VoidStarRenderer extends EntityRenderer<VoidStar> {
    /**
     * Tint for the larger back quad; the LIGHT values tint the smaller front quad.
     */
    private static final float DARK_R = 0.26F;
    private static final float DARK_G = 0.07F;
    private static final float DARK_B = 0.46F;
    private static final float LIGHT_R = 0.78F;
    private static final float LIGHT_G = 0.62F;
    private static final float LIGHT_B = 1.0F;
    private static final ResourceLocation TRAIL_TEXTURE = Goety.location("textures/entity/projectiles/solid_trail.png");
    private static final float TRAIL_R = 0.63F;
    private static final float TRAIL_G = 0.32F;
    private static final float TRAIL_B = 1.0F;
    /**
     * A fixed packed light is used for the trail instead of the entity's packedLight, so the
     * trail's brightness does not follow the light at the star.
     */
    private static final int TRAIL_LIGHT = 0xF000F0;

    public VoidStarRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0F;
    }

    @Override
    public void m_7392_(VoidStar entity, float entityYaw, float partialTicks,
            PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Age in ticks including the partial tick, so the spin and the pulse advance smoothly
        // between ticks.
        float age = entity.f_19797_ + partialTicks;
        // The shader time is world game time in seconds at 20 ticks per second. It is set through
        // a static setter before the quads are drawn.
        VoidStarShaders.setTime((entity.m_9236_().m_46467_() + partialTicks) / 20.0F);

        poseStack.m_85836_();
        // Applies the camera's orientation so both quads face the viewer.
        poseStack.m_252781_(this.f_114476_.m_253208_());
        VertexConsumer consumer = bufferSource.m_6299_(VoidStarRenderTypes.VOID_STAR);
        // The pulse ranges from 0.84 to 1.0 as the sine swings between -1 and 1. At age 0 it is
        // 0.92, giving the back quad a half size of 0.72 × 0.92 ≈ 0.66.
        float pulse = 0.92F + 0.08F * Mth.m_14031_(age * 0.45F);
        // The back layer spins backward at 3.4 degrees per tick from a 45-degree start, while the
        // front layer spins forward at 4.8, so their edges keep drifting past each other.
        drawLayer(poseStack, consumer, 0.72F * pulse, -age * 3.4F + 45.0F, DARK_R, DARK_G, DARK_B, 0.85F);
        drawLayer(poseStack, consumer, 0.50F * pulse, age * 4.8F, LIGHT_R, LIGHT_G, LIGHT_B, 1.0F);
        poseStack.m_85849_();

        // Interpolates between the previous-tick and current positions so the trail head matches
        // where the star is drawn this frame.
        float x = (float) Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
        float y = (float) Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_());
        float z = (float) Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());

        poseStack.m_85836_();
        entity.trail.prepareRender(new Vec3(x, y, z), partialTicks);
        // The trail gets the world position from prepareRender. Translating by the negated
        // position places its world-space points relative to the entity's render origin.
        poseStack.m_252880_(-x, -y, -z);
        TrailRenderer.render(entity.trail, bufferSource.m_6299_(RenderType.m_110458_(TRAIL_TEXTURE)), poseStack,
                TrailEffect.TrailOffsetFunction.FACE_CAMERA, true,
                TRAIL_R, TRAIL_G, TRAIL_B, 1.0F, TRAIL_LIGHT);
        poseStack.m_85849_();
    }

    /**
     * Emits one square with side 2 × halfSize, centred on the origin and rotated by rotation
     * degrees about Z. Its UVs span the whole texture, with v = 1 on the -halfSize edge. The pose
     * is pushed and popped so the rotation applies only to this quad.
     */
    private void drawLayer(PoseStack poseStack, VertexConsumer consumer, float halfSize, float rotation, float red,
            float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252403_.m_252977_(rotation));
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        consumer.m_252986_(matrix, -halfSize, -halfSize, 0.0F).m_85950_(red, green, blue, alpha).m_7421_(0.0F, 1.0F)
                .m_5752_();
        consumer.m_252986_(matrix, -halfSize, halfSize, 0.0F).m_85950_(red, green, blue, alpha).m_7421_(0.0F, 0.0F)
                .m_5752_();
        consumer.m_252986_(matrix, halfSize, halfSize, 0.0F).m_85950_(red, green, blue, alpha).m_7421_(1.0F, 0.0F)
                .m_5752_();
        consumer.m_252986_(matrix, halfSize, -halfSize, 0.0F).m_85950_(red, green, blue, alpha).m_7421_(1.0F, 1.0F)
                .m_5752_();
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(VoidStar entity) {
        return VoidStarRenderTypes.SPARKLE_TEXTURE;
    }
}
