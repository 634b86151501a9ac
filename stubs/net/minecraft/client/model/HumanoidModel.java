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
        this.f_102808_ = root.m_171324_("head");
        this.f_102809_ = root.m_171324_("hat");
        this.f_102810_ = root.m_171324_("body");
        this.f_102811_ = root.m_171324_("right_arm");
        this.f_102812_ = root.m_171324_("left_arm");
        this.f_102813_ = root.m_171324_("right_leg");
        this.f_102814_ = root.m_171324_("left_leg");
    }

    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4, -8, -4, 8, 8, 8, deformation),
                PartPose.m_171419_(0, yOffset, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0)
                .m_171488_(-4, -8, -4, 8, 8, 8, deformation.m_171469_(0.5F)), PartPose.m_171419_(0, yOffset, 0));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4, 0, -2, 8, 12, 4, deformation),
                PartPose.m_171419_(0, yOffset, 0));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16)
                .m_171488_(-3, -2, -2, 4, 12, 4, deformation), PartPose.m_171419_(-5, 2 + yOffset, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16)
                .m_171488_(-1, -2, -2, 4, 12, 4, deformation), PartPose.m_171419_(5, 2 + yOffset, 0));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171488_(-2, 0, -2, 4, 12, 4, deformation), PartPose.m_171419_(-1.9F, 12 + yOffset, 0));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171488_(-2, 0, -2, 4, 12, 4, deformation), PartPose.m_171419_(1.9F, 12 + yOffset, 0));
        return mesh;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        float toRad = (float) Math.PI / 180.0F;
        f_102808_.f_104204_ = netHeadYaw * toRad;
        f_102808_.f_104203_ = headPitch * toRad;
        f_102810_.f_104204_ = 0.0F;
        float phase = limbSwing * 0.6662F;
        f_102811_.f_104203_ = (float) Math.cos(phase + Math.PI) * limbSwingAmount;
        f_102812_.f_104203_ = (float) Math.cos(phase) * limbSwingAmount;
        f_102813_.f_104203_ = (float) Math.cos(phase) * 1.4F * limbSwingAmount;
        f_102814_.f_104203_ = (float) Math.cos(phase + Math.PI) * 1.4F * limbSwingAmount;
        f_102809_.m_104315_(f_102808_);
    }

    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        (arm == HumanoidArm.LEFT ? f_102812_ : f_102811_).m_104299_(poseStack);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red,
            float green, float blue, float alpha) {
        for (ModelPart part : List.of(f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_)) {
            part.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
