// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import java.util.List;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_;
    public final ModelPart f_102809_;
    public final ModelPart f_102810_;
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;
    public final ModelPart f_102813_;
    public final ModelPart f_102814_;

    public HumanoidModel(ModelPart root) {
        this(root, RenderType::m_110458_);
    }

    public HumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
        f_102808_ = root.m_171324_("head");
        f_102809_ = root.m_171324_("hat");
        f_102810_ = root.m_171324_("body");
        f_102811_ = root.m_171324_("right_arm");
        f_102812_ = root.m_171324_("left_arm");
        f_102813_ = root.m_171324_("right_leg");
        f_102814_ = root.m_171324_("left_leg");
    }

    // Head, hat, body, right arm, left arm, right leg, left leg.
    public List<ModelPart> parts() {
        return List.of(f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_);
    }

    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        add(root, "head", -4, -8, -4, 8, 8, 8, deformation, 0, yOffset);
        add(root, "hat", -4, -8, -4, 8, 8, 8, deformation.m_171469_(0.5F), 0, yOffset);
        add(root, "body", -4, 0, -2, 8, 12, 4, deformation, 0, yOffset);
        add(root, "right_arm", -3, -2, -2, 4, 12, 4, deformation, -5, 2 + yOffset);
        add(root, "left_arm", -1, -2, -2, 4, 12, 4, deformation, 5, 2 + yOffset);
        add(root, "right_leg", -2, 0, -2, 4, 12, 4, deformation, -1.9F, 12 + yOffset);
        add(root, "left_leg", -2, 0, -2, 4, 12, 4, deformation, 1.9F, 12 + yOffset);
        return mesh;
    }

    private static void add(PartDefinition root, String name, float x, float y, float z, float width, float height,
            float depth, CubeDeformation deformation, float poseX, float poseY) {
        root.m_171599_(name, CubeListBuilder.m_171558_().m_171488_(x, y, z, width, height, depth, deformation),
                PartPose.m_171419_(poseX, poseY, 0));
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // Much of Minecraft's pose logic is absent here: no crouching, riding, held-item arm
        // poses, attack swing or idle arm bob, only head turn and limb swing.
        f_102808_.f_104204_ = netHeadYaw * 0.017453292F;
        f_102808_.f_104203_ = headPitch * 0.017453292F;
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        f_102811_.f_104203_ = -swing;
        f_102812_.f_104203_ = swing;
        f_102813_.f_104203_ = swing * 1.4F;
        f_102814_.f_104203_ = -swing * 1.4F;
        f_102809_.m_104315_(f_102808_);
    }

    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        (arm == HumanoidArm.LEFT ? f_102812_ : f_102811_).m_104299_(poseStack);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red,
            float green, float blue, float alpha) {
        // Minecraft scales the parts down for a baby model; this stub draws every part at full
        // size.
        for (ModelPart part : parts()) {
            part.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
