// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import org.joml.*;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_;
    public float f_104203_, f_104204_, f_104205_;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        // An unknown name gives null in this stub, unlike Minecraft, which throws
        // NoSuchElementException.
        return children.get(name);
    }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.x();
        f_104201_ = pose.y();
        f_104202_ = pose.z();
        f_104203_ = pose.xRot();
        f_104204_ = pose.yRot();
        f_104205_ = pose.zRot();
    }

    public void m_104315_(ModelPart other) {
        m_171322_(new PartPose(other.f_104200_, other.f_104201_, other.f_104202_, other.f_104203_, other.f_104204_,
                other.f_104205_));
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16);
        poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // Minecraft skips a part whose visible flag is off; this stub has no such flag and always
        // draws.
        poseStack.m_85836_();
        m_104299_(poseStack);
        for (Cube cube : cubes) {
            cube.m_171332_(poseStack.m_85850_().m_252922_(), consumer, packedLight, packedOverlay, red, green, blue,
                    alpha);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    // A box in pixels; drawing records its eight corners (no faces or texture coordinates).
    public record Cube(Vector3f min, Vector3f max) {
        void m_171332_(Matrix4f pose, VertexConsumer consumer, int packedLight, int packedOverlay, float red,
                float green, float blue, float alpha) {
            for (int corner = 0; corner < 8; corner++) {
                float x = ((corner & 4) != 0 ? max.x : min.x) / 16;
                float y = ((corner & 2) != 0 ? max.y : min.y) / 16;
                float z = ((corner & 1) != 0 ? max.z : min.z) / 16;
                consumer.m_252986_(pose, x, y, z).m_85950_(red, green, blue, alpha).m_86008_(packedOverlay)
                        .m_85969_(packedLight).m_5752_();
            }
        }
    }
}
