/*
 * Renders the red slash projectile. It draws a textured quad turned by the slash's yaw and pitch,
 * then aims two trails from the entity, one on each side, and draws them in world space with a
 * shared solid trail texture. Each trail is given its start point before it is rendered that
 * frame.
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
import net.elbevio.goetytranscended.GoetyTranscended;
import net.elbevio.goetytranscended.entities.projectiles.DKSlash;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** A flat 2 by 2 block quad turned like the slash, and its two red trails. */
public class DKSlashRenderer extends EntityRenderer<DKSlash> {
    private static final ResourceLocation TEXTURE = GoetyTranscended.location("textures/entity/projectiles/red_slash.png");
    private static final ResourceLocation TRAIL_TEXTURE = Goety.location("textures/entity/projectiles/solid_trail.png");

    public DKSlashRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(DKSlash entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
        // The turn DKSlash gives its trail points: yaw, then pitch.
        Quaternionf turn = Axis.f_252436_.m_252977_(180 - entity.m_146908_()).mul(Axis.f_252529_.m_252977_(entity.m_146909_()));
        // This push and the pop below keep the turn away from the trail drawing.
        poseStack.m_85836_();
        poseStack.m_252781_(turn);
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
        // i gives corners (u, v) = (0,0), (0,1), (1,1), (1,0) in order around the quad; for
        // example i = 2 gives u = 1 and v = 3 / 2 = 1.
        for (int i = 0; i < 4; i++) {
            int u = i / 2, v = (i + 1) % 4 / 2;
            // u and v map to x and z from -1 to 1 at y 0, so the flat quad spans 2 by 2 blocks,
            // uses the whole texture and faces up.
            consumer.m_252986_(matrix, u * 2 - 1, 0, v * 2 - 1).m_85950_(1, 1, 1, 1).m_7421_(u, v).m_86008_(655360).m_85969_(light).m_5601_(0, 1, 0).m_5752_();
        }
        poseStack.m_85849_();
        // Trail points are in world coordinates; each trail starts 1 block to its side of the slash.
        float x = (float) Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
        float y = (float) Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_());
        float z = (float) Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());
        // side is the turned x axis and has unit length, so the two start points lie 2 blocks
        // apart.
        Vector3f side = turn.transform(new Vector3f(1, 0, 0));
        entity.leftTrail.prepareRender(new Vec3(x + side.x, y + side.y, z + side.z), partialTicks);
        entity.rightTrail.prepareRender(new Vec3(x - side.x, y - side.y, z - side.z), partialTicks);
        poseStack.m_85836_();
        // The pose stack is centred on the entity here, so subtracting its position lines the
        // world-coordinate trail points up with it.
        poseStack.m_252880_(-x, -y, -z);
        consumer = buffer.m_6299_(RenderType.m_110458_(TRAIL_TEXTURE));
        for (TrailEffect trail : new TrailEffect[] {entity.leftTrail, entity.rightTrail}) {
            TrailRenderer.render(trail, consumer, poseStack, TrailEffect.TrailOffsetFunction.FACE_CAMERA, true, 1, 0.1F, 0.1F, 1, 0xF000F0);
        }
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(DKSlash entity) {
        // The quad's texture; the trails use TRAIL_TEXTURE.
        return TEXTURE;
    }
}
