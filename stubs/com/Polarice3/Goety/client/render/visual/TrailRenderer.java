// Stand-in for Goety's TrailRenderer.
package com.Polarice3.Goety.client.render.visual;

import java.util.*;

import com.Polarice3.Goety.utils.TrailEffect;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;

public class TrailRenderer {
    // Records a strip through the head and the points, two vertices each: the point raised and lowered by half the
    // width (not turned to the camera), fading toward the tail when asked.
    public static void render(TrailEffect trail, VertexConsumer consumer, PoseStack poseStack,
            TrailEffect.TrailOffsetFunction offsetFunction, boolean fade, float red, float green, float blue,
            float alpha, int packedLight) {
        List<Vec3> points = new ArrayList<>(trail.getPoints());
        points.add(0, trail.getHead());
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        float half = trail.getWidth() / 2;
        for (int i = 0; i < points.size(); i++) {
            Vec3 point = points.get(i);
            float pointAlpha = fade ? alpha * (1 - (float) i / points.size()) : alpha;
            for (float side : new float[] {half, -half}) {
                consumer.m_252986_(matrix, (float) point.f_82479_, (float) point.f_82480_ + side, (float) point.f_82481_)
                        .m_85950_(red, green, blue, pointAlpha).m_85969_(packedLight).m_5752_();
            }
        }
    }
}
