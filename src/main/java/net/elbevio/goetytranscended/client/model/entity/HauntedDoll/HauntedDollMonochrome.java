/*
 * Builds and animates a second jointed doll model for HauntedDollServant. createBodyLayer lays out
 * Skeleton as the root, with Body under it, Head and both arms under Body, and the legs directly
 * under Skeleton; empty parts named for HumanoidModel sit alongside. The constructor fetches those
 * parts by name into fields. m_6973_ sets their rotations each frame, the translate methods replay
 * the parent-to-child transforms onto a pose stack, and m_7695_ draws from Skeleton down.
 * Rotations stay on the part objects between calls, so any value that is set conditionally has to
 * be reset on the other path.
 */
package net.elbevio.goetytranscended.client.model.entity.HauntedDoll;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.elbevio.goetytranscended.GoetyTranscended;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;

public class HauntedDollMonochrome extends HumanoidModel<HauntedDollServant> {

        /**
         * Key for this doll's layer. The constructor expects a root built by createBodyLayer,
         * because it fetches Skeleton and its descendants by the names defined there.
         */
        public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(GoetyTranscended.location("haunted_doll_monochrome"), "main");

        /**
         * These parts are kept because m_6973_ rewrites their rotations and the translate methods
         * read them. Drawing starts from Skeleton alone.
         */
        private final ModelPart Skeleton;
        private final ModelPart Body;
        private final ModelPart RightArm;
        private final ModelPart RightItemPivot;
        private final ModelPart LeftArm;
        private final ModelPart LeftItemPivot;
        private final ModelPart Head;
        private final ModelPart HeadAccessory;
        private final ModelPart RightLeg;
        private final ModelPart LeftLeg;

        public HauntedDollMonochrome(ModelPart root) {
                super(root, RenderType::m_110458_);

                // Each child is fetched from the same parent it was added to in createBodyLayer. A
                // name or parent change there must be repeated here, or the lookup will not find
                // the part.
                this.Skeleton = root.m_171324_("Skeleton");
                this.Body = Skeleton.m_171324_("Body");
                this.RightArm = Body.m_171324_("RightArm");
                this.RightItemPivot = RightArm.m_171324_("RightItemPivot");
                this.LeftArm = Body.m_171324_("LeftArm");
                this.LeftItemPivot = LeftArm.m_171324_("LeftItemPivot");
                this.Head = Body.m_171324_("Head");
                this.HeadAccessory = Head.m_171324_("HeadAccessory");
                this.RightLeg = Skeleton.m_171324_("RightLeg");
                this.LeftLeg = Skeleton.m_171324_("LeftLeg");
        }

        public static LayerDefinition createBodyLayer() {
                MeshDefinition meshdefinition = new MeshDefinition();
                PartDefinition partdefinition = meshdefinition.m_171576_();

                // Empty vanilla humanoid parts required by HumanoidModel
                partdefinition.m_171599_("head",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 0.0F, 0.0F));
                partdefinition.m_171599_("hat",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 0.0F, 0.0F));
                partdefinition.m_171599_("body",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 0.0F, 0.0F));
                partdefinition.m_171599_("right_arm",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 0.0F, 0.0F));
                partdefinition.m_171599_("left_arm",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 0.0F, 0.0F));
                partdefinition.m_171599_("right_leg",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 0.0F, 0.0F));
                partdefinition.m_171599_("left_leg",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 0.0F, 0.0F));

                // Every offset below is relative to this pivot at y 24. For example, the legs
                // pivot at 24 - 4 = 20 and reach 24. Body's pivot is at 16.5 and its 7-tall cube
                // spans 13 to 20, so the legs start where the body ends.
                PartDefinition Skeleton = partdefinition.m_171599_("Skeleton",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 24.0F, 0.0F));

                PartDefinition Body = Skeleton.m_171599_("Body",
                        CubeListBuilder.m_171558_()
                                .m_171514_(34, 24)
                                .m_171488_(-2.0F, -3.5F, -0.1667F,
                                        4.0F, 7.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(0.0F, -7.5F, -0.8333F));

                // Offsetting z by 0.8333 undoes Body's -0.8333, so the arm is centred at z 0,
                // level with the body cube's -1 to 1. An x of -3 with a cube from -1 to 1 places
                // the arm at -4 to -2, just outside the body's -2 to 2.
                PartDefinition RightArm = Body.m_171599_("RightArm",
                        CubeListBuilder.m_171558_()
                                .m_171514_(16, 40)
                                .m_171488_(-1.0F, 0.0F, -1.0F,
                                        2.0F, 6.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(-3.0F, -3.5F, 0.8333F));

                // This sits at y 6, the bottom of the 6-long arm, so translating to it ends at the
                // arm's tip.
                RightArm.m_171599_("RightItemPivot",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 6.0F, 0.0F));

                PartDefinition LeftArm = Body.m_171599_("LeftArm",
                        CubeListBuilder.m_171558_()
                                .m_171514_(34, 33)
                                .m_171488_(-1.0F, 0.0F, -1.0F,
                                        2.0F, 6.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(3.0F, -3.5F, 0.8333F));

                LeftArm.m_171599_("LeftItemPivot",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 6.0F, 0.0F));

                // The pivot at y -3.5 relative to Body puts the head on the body's top edge (root
                // y 13), and the 8-tall cube rises to root y 5. The four extra cubes are
                // zero-thickness planes placed at z -4.1, z 4.1, x 4.5 and x -4.5, just outside
                // the 8-wide head cube so they do not share its faces.
                PartDefinition Head = Body.m_171599_("Head",
                        CubeListBuilder.m_171558_()
                                .m_171514_(0, 0)
                                .m_171488_(-4.0F, -8.0F, -4.0F,
                                        8.0F, 8.0F, 8.0F,
                                        new CubeDeformation(0.0F))
                                .m_171514_(16, 32)
                                .m_171488_(-4.5F, -8.0F, -4.1F,
                                        9.0F, 8.0F, 0.0F,
                                        new CubeDeformation(0.0F))
                                .m_171514_(32, 16)
                                .m_171488_(-4.0F, -8.0F, 4.1F,
                                        8.0F, 8.0F, 0.0F,
                                        new CubeDeformation(0.0F))
                                .m_171514_(0, 16)
                                .m_171488_(4.5F, -8.0F, -4.0F,
                                        0.0F, 8.0F, 8.0F,
                                        new CubeDeformation(0.0F))
                                .m_171514_(16, 16)
                                .m_171488_(-4.5F, -8.0F, -4.0F,
                                        0.0F, 8.0F, 8.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(0.0F, -3.5F, 0.8333F));

                // Two flat planes at x -3 and x 3 span y -16 to -8, standing on the head cube's
                // top at -8. Parented to Head, they turn with it.
                Head.m_171599_("HeadAccessory",
                        CubeListBuilder.m_171558_()
                                .m_171514_(0, 32)
                                .m_171488_(-3.0F, -16.0F, -5.0F,
                                        0.0F, 8.0F, 8.0F,
                                        new CubeDeformation(0.0F))
                                .m_171514_(32, 0)
                                .m_171488_(3.0F, -16.0F, -5.0F,
                                        0.0F, 8.0F, 8.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(0.0F, 0.0F, 0.0F));

                // The legs hang from Skeleton, not Body, so the body yaw set each frame leaves
                // them still.
                Skeleton.m_171599_("RightLeg",
                        CubeListBuilder.m_171558_()
                                .m_171514_(24, 40)
                                .m_171488_(-1.0F, 0.0F, -1.0F,
                                        2.0F, 4.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(-1.0F, -4.0F, 0.0F));

                Skeleton.m_171599_("LeftLeg",
                        CubeListBuilder.m_171558_()
                                .m_171514_(32, 41)
                                .m_171488_(-1.0F, 0.0F, -1.0F,
                                        2.0F, 4.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(1.0F, -4.0F, 0.0F));

                return LayerDefinition.m_171565_(meshdefinition, 64, 64);
        }

        @Override
        public void m_6973_(HauntedDollServant entity, float limbSwing, float limbSwingAmount,
                              float ageInTicks, float netHeadYaw, float headPitch) {

                // 0.017453292 is π/180, which converts the degree inputs to radians; for example,
                // a 45 degree yaw becomes about 0.785.
                this.Head.f_104203_ = headPitch * 0.017453292F;
                this.Head.f_104204_ = netHeadYaw * 0.017453292F;

                // This small age-driven yaw, scaled by 0.05, also turns Head and both arms because
                // they are Body's children.
                this.Body.f_104204_ = Mth.m_14031_(ageInTicks * 0.05F) * 0.05F;

                // swing and the leg values scale with limbSwingAmount, so a standing doll (0) gets
                // no stride and its arms move only by idle. The arms and the legs each take
                // opposite signs, so each pair moves against itself.
                float swing = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
                float idle = Mth.m_14031_(ageInTicks * 0.08F) * 0.03F;

                this.RightArm.f_104203_ = swing + idle;
                this.LeftArm.f_104203_ = -swing - idle;

                this.RightLeg.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
                this.LeftLeg.f_104203_ = -Mth.m_14031_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

                // During a cast the arm angles computed above are thrown away and replaced with
                // fixed poses. sway, which is scaled by 0.05, moves the right and left arms in
                // opposite directions.
                if (entity.isCastingSpell()) {
                        float sway = Mth.m_14089_(ageInTicks * 0.25F) * 0.05F;

                        this.RightArm.f_104203_ = -1.35F + sway;
                        this.RightArm.f_104204_ = -0.15F;
                        this.LeftArm.f_104203_ = -0.55F - sway;
                        this.LeftArm.f_104204_ = 0.25F;
                } else {
                        this.RightArm.f_104204_ = 0.0F;
                        this.LeftArm.f_104204_ = 0.0F;
                }
        }

        @Override
        public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
                this.translateToItemPivot(poseStack);
        }

        /**
         * Transforms are applied from Skeleton to RightItemPivot in parent-to-child order, since
         * each pose is relative to its parent. No push or pop happens here, so the changes stay on
         * the caller's current stack entry.
         */
        public void translateToItemPivot(PoseStack poseStack) {
                this.Skeleton.m_104299_(poseStack);
                this.Body.m_104299_(poseStack);
                this.RightArm.m_104299_(poseStack);
                this.RightItemPivot.m_104299_(poseStack);
        }

        /**
         * Stops at Head instead of the arm, leaving the stack at the head pivot with the current
         * body sway and head rotation applied.
         */
        public void translateToHead(PoseStack poseStack) {
                this.Skeleton.m_104299_(poseStack);
                this.Body.m_104299_(poseStack);
                this.Head.m_104299_(poseStack);
        }

        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer,
                                   int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

                Skeleton.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
}
