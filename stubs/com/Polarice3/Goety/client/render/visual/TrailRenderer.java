// Stand-in for Goety's TrailRenderer.
package com.Polarice3.Goety.client.render.visual;

import java.util.*;

import com.Polarice3.Goety.utils.TrailEffect;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;
import org.joml.*;

public class TrailRenderer {
    public static void render(TrailEffect trail, VertexConsumer consumer, PoseStack poseStack,
            TrailEffect.TrailOffsetFunction offsetFunction, boolean fade, float red, float green, float blue,
            float alpha, int packedLight) {
        List<Vector3f> points = new ArrayList<>();
        points.add(toVector(trail.getHead()));
        for (Vec3 point : trail.getPoints()) {
            points.add(toVector(point));
        }
        if (points.size() < 2) {
            return;
        }
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Vector3f view = Minecraft.m_91087_().m_91290_().m_253208_().transform(new Vector3f(0.0F, 0.0F, 1.0F));
        float halfWidth = trail.getWidth() / 2.0F;
        int segments = points.size() - 1;
        for (int i = 0; i < segments; i++) {
            Vector3f from = points.get(i);
            Vector3f to = points.get(i + 1);
            Vector3f offset = offset(offsetFunction, from, to, view).mul(halfWidth);
            float u0 = (float) i / segments;
            float u1 = (float) (i + 1) / segments;
            float a0 = fade ? alpha * (1.0F - u0) : alpha;
            float a1 = fade ? alpha * (1.0F - u1) : alpha;
            vertex(consumer, matrix, new Vector3f(from).add(offset), red, green, blue, a0, u0, 0.0F, packedLight);
            vertex(consumer, matrix, new Vector3f(from).sub(offset), red, green, blue, a0, u0, 1.0F, packedLight);
            vertex(consumer, matrix, new Vector3f(to).sub(offset), red, green, blue, a1, u1, 1.0F, packedLight);
            vertex(consumer, matrix, new Vector3f(to).add(offset), red, green, blue, a1, u1, 0.0F, packedLight);
        }
    }

    private static Vector3f offset(TrailEffect.TrailOffsetFunction function, Vector3f from, Vector3f to,
            Vector3f view) {
        if (function == TrailEffect.TrailOffsetFunction.FACE_CAMERA) {
            Vector3f side = new Vector3f(to).sub(from).cross(view);
            if (side.lengthSquared() > 1.0E-8F) {
                return side.normalize();
            }
        }
        return new Vector3f(0.0F, 1.0F, 0.0F);
    }

    private static void vertex(VertexConsumer consumer, Matrix4f matrix, Vector3f p, float red, float green,
            float blue, float alpha, float u, float v, int packedLight) {
        consumer.m_252986_(matrix, p.x(), p.y(), p.z()).m_85950_(red, green, blue, alpha).m_7421_(u, v)
                .m_86008_(655360).m_85969_(packedLight).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
    }

    private static Vector3f toVector(Vec3 vec) {
        return new Vector3f((float) vec.f_82479_, (float) vec.f_82480_, (float) vec.f_82481_);
    }
}
