// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import org.joml.*;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;

    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    public boolean f_104207_ = true;

    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean m_233562_(String name) {
        return children.containsKey(name);
    }

    public void m_171322_(PartPose pose) {
        this.f_104200_ = pose.f_171405_;
        this.f_104201_ = pose.f_171406_;
        this.f_104202_ = pose.f_171407_;
        this.f_104203_ = pose.f_171408_;
        this.f_104204_ = pose.f_171409_;
        this.f_104205_ = pose.f_171410_;
    }

    public void m_104315_(ModelPart other) {
        this.f_104203_ = other.f_104203_;
        this.f_104204_ = other.f_104204_;
        this.f_104205_ = other.f_104205_;
        this.f_104200_ = other.f_104200_;
        this.f_104201_ = other.f_104201_;
        this.f_104202_ = other.f_104202_;
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        m_104306_(poseStack, consumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        if (!f_104207_ || (cubes.isEmpty() && children.isEmpty())) {
            return;
        }
        poseStack.m_85836_();
        m_104299_(poseStack);
        PoseStack.Pose pose = poseStack.m_85850_();
        for (Cube cube : cubes) {
            cube.m_171332_(pose, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    public static final class Cube {
        private static final float[][] NORMALS = {
                {0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {0, 0, -1}, {1, 0, 0}, {0, 0, 1}};

        private static final int[][] FACES = {
                {5, 1, 0, 4}, {6, 2, 3, 7}, {0, 1, 3, 2}, {4, 0, 2, 6}, {5, 4, 6, 7}, {1, 5, 7, 3}};

        public final float minX, minY, minZ, maxX, maxY, maxZ;
        private final float[][] uvRects = new float[6][];

        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
                float growX, float growY, float growZ, float texWidth, float texHeight) {
            this.minX = x - growX;
            this.minY = y - growY;
            this.minZ = z - growZ;
            this.maxX = x + width + growX;
            this.maxY = y + height + growY;
            this.maxZ = z + depth + growZ;
            float u0 = texU, u1 = texU + depth, u2 = u1 + width, u3 = u2 + width, u4 = u2 + depth, u5 = u4 + width;
            float v0 = texV, v1 = texV + depth, v2 = v1 + height;
            float[][] rects = {{u1, v0, u2, v1}, {u2, v1, u3, v0}, {u0, v1, u1, v2}, {u1, v1, u2, v2},
                    {u2, v1, u4, v2}, {u4, v1, u5, v2}};
            for (int i = 0; i < 6; i++) {
                float[] r = rects[i];
                uvRects[i] = new float[] {r[0] / texWidth, r[1] / texHeight, r[2] / texWidth, r[3] / texHeight};
            }
        }

        public void m_171332_(PoseStack.Pose pose, VertexConsumer consumer, int packedLight, int packedOverlay,
                float red, float green, float blue, float alpha) {
            Matrix4f matrix = pose.m_252922_();
            Matrix3f normalMatrix = pose.m_252943_();
            for (int face = 0; face < 6; face++) {
                float[] n = NORMALS[face];
                Vector3f normal = normalMatrix.transform(new Vector3f(n[0], n[1], n[2]));
                float[] uv = uvRects[face];
                float[][] uvs = {{uv[2], uv[1]}, {uv[0], uv[1]}, {uv[0], uv[3]}, {uv[2], uv[3]}};
                for (int i = 0; i < 4; i++) {
                    int corner = FACES[face][i];
                    float px = ((corner & 4) != 0 ? maxX : minX) / 16.0F;
                    float py = ((corner & 2) != 0 ? maxY : minY) / 16.0F;
                    float pz = ((corner & 1) != 0 ? maxZ : minZ) / 16.0F;
                    Vector4f p = matrix.transform(new Vector4f(px, py, pz, 1.0F));
                    consumer.m_5954_(p.x(), p.y(), p.z(), red, green, blue, alpha, uvs[i][0], uvs[i][1],
                            packedOverlay, packedLight, normal.x(), normal.y(), normal.z());
                }
            }
        }
    }
}
