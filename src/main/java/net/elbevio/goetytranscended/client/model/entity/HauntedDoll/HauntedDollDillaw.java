/*
 * Builds and animates a small jointed doll model for HauntedDollServant. createBodyLayer defines a
 * part tree with Skeleton at the root. Body hangs under Skeleton, Head and both arms hang under
 * Body, and the legs hang directly under Skeleton; empty parts with the names HumanoidModel
 * expects are added beside it. The constructor looks up the same names and keeps the parts in
 * fields. m_6973_ writes rotations into those parts each frame, and the other methods read them:
 * m_7695_ draws the Skeleton tree, the translate methods walk the pose stack down the chain, and
 * applyHeadRotation copies the head angles to another model.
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

public class HauntedDollDillaw extends HumanoidModel<HauntedDollServant> {

        /**
         * Key for this doll's layer. The root handed to the constructor must be built from
         * createBodyLayer, because the constructor looks up Skeleton and its children by names
         * that only that method defines.
         */
        public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(GoetyTranscended.location("haunted_doll_dillaw"), "main");

        /**
         * Parts are held in fields because m_6973_ changes their rotations on every call and the
         * translate methods read the same parts. Those rotations stay on the parts between calls
         * until something overwrites them.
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

        public HauntedDollDillaw(ModelPart root) {
                super(root, RenderType::m_110458_);

                // Each lookup starts from the part the child was added to in createBodyLayer, so
                // renaming or reparenting a part there needs the matching change here.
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

                // Skeleton sits at y 24, and every offset below is relative to its parent. For
                // example, Body's pivot is 24 - 7.5 = 16.5 and its cube spans -3.5 to 3.5, so it
                // covers 13 to 20. The legs pivot at 24 - 4 = 20 and run 4 down to 24, which meets
                // the body's lower edge.
                PartDefinition Skeleton = partdefinition.m_171599_("Skeleton",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 24.0F, 0.0F));

                PartDefinition Body = Skeleton.m_171599_("Body",
                        CubeListBuilder.m_171558_()
                                .m_171514_(16, 32)
                                .m_171488_(-2.0F, -3.5F, -0.1667F,
                                        4.0F, 7.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(0.0F, -7.5F, -0.8333F));

                // The arm's z of 0.8333 cancels Body's -0.8333, so the arms centre on z 0, like
                // the body cube (-0.8333 - 0.1667 gives -1 to 1). An x offset of -3 with a 2-wide
                // cube places the arm at -4 to -2, beside a body that spans -2 to 2.
                PartDefinition RightArm = Body.m_171599_("RightArm",
                        CubeListBuilder.m_171558_()
                                .m_171514_(32, 24)
                                .m_171488_(-1.0F, 0.0F, -1.0F,
                                        2.0F, 6.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(-3.0F, -3.5F, 0.8333F));

                // A pivot at y 6 lies at the lower end of the 6-long arm, so anything translated
                // to it starts at the arm's tip and follows the arm's swing.
                RightArm.m_171599_("RightItemPivot",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 6.0F, 0.0F));

                PartDefinition LeftArm = Body.m_171599_("LeftArm",
                        CubeListBuilder.m_171558_()
                                .m_171514_(32, 16)
                                .m_171488_(-1.0F, 0.0F, -1.0F,
                                        2.0F, 6.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(3.0F, -3.5F, 0.8333F));

                LeftArm.m_171599_("LeftItemPivot",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 6.0F, 0.0F));

                // The head pivots on Body's top edge (y -3.5, which is root y 13), and the 8-tall
                // cube runs upward from there to root y 5. Each of the four extra cubes has one
                // size of zero, which makes it a flat plane. The planes sit just outside the head
                // cube (z -4.1, z 4.1, x 4.5, x -4.5) so they do not share its faces.
                PartDefinition Head = Body.m_171599_("Head",
                        CubeListBuilder.m_171558_()
                                .m_171514_(0, 0)
                                .m_171488_(-4.0F, -8.0F, -4.0F,
                                        8.0F, 8.0F, 8.0F,
                                        new CubeDeformation(0.0F))
                                .m_171514_(32, 0)
                                .m_171488_(-4.5F, -8.0F, -4.1F,
                                        9.0F, 8.0F, 0.0F,
                                        new CubeDeformation(0.0F))
                                .m_171514_(40, 8)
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

                // A single flat plane at x 0, spanning y -16 to -8, stands directly on top of the
                // head cube, whose top is at -8. As a child of Head, it follows the head's pitch
                // and yaw.
                Head.m_171599_("HeadAccessory",
                        CubeListBuilder.m_171558_()
                                .m_171514_(0, 30)
                                .m_171488_(0.0F, -16.0F, -5.0F,
                                        0.0F, 8.0F, 8.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(0.0F, 0.0F, 0.0F));

                // The legs are children of Skeleton rather than Body, so the body sway set in
                // m_6973_ does not turn them.
                Skeleton.m_171599_("RightLeg",
                        CubeListBuilder.m_171558_()
                                .m_171514_(28, 32)
                                .m_171488_(-1.0F, 0.0F, -1.0F,
                                        2.0F, 4.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(-1.0F, -4.0F, 0.0F));

                Skeleton.m_171599_("LeftLeg",
                        CubeListBuilder.m_171558_()
                                .m_171514_(36, 32)
                                .m_171488_(-1.0F, 0.0F, -1.0F,
                                        2.0F, 4.0F, 2.0F,
                                        new CubeDeformation(0.0F)),
                        PartPose.m_171419_(1.0F, -4.0F, 0.0F));

                return LayerDefinition.m_171565_(meshdefinition, 64, 64);
        }

        @Override
        public void m_6973_(HauntedDollServant entity, float limbSwing, float limbSwingAmount,
                              float ageInTicks, float netHeadYaw, float headPitch) {

                // Multiplying by 0.017453292 (π/180) converts degrees to radians, so a 90 degree
                // pitch becomes about 1.571.
                this.Head.f_104203_ = headPitch * 0.017453292F;
                this.Head.f_104204_ = netHeadYaw * 0.017453292F;

                // This slow sway depends only on age and is scaled by 0.05. Head and both arms are
                // Body's children, so they turn with it.
                this.Body.f_104204_ = Mth.m_14031_(ageInTicks * 0.05F) * 0.05F;

                // Both swing and the leg values are multiplied by limbSwingAmount. When that is 0,
                // they are 0 and the arms move only by idle. The arms take opposite signs so they
                // move against each other, and the legs mirror each other using a different wave
                // of the same limbSwing.
                float swing = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
                float idle = Mth.m_14031_(ageInTicks * 0.08F) * 0.03F;

                this.RightArm.f_104203_ = swing + idle;
                this.LeftArm.f_104203_ = -swing - idle;

                this.RightLeg.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
                this.LeftLeg.f_104203_ = -Mth.m_14031_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

                // Casting replaces the arm angles computed above instead of adding to them, so
                // walking does not move the arms during a cast. sway pushes the two arms in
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
         * Applies each part's transform in parent-to-child order, from Skeleton down to
         * RightItemPivot. The order matters because every pose is relative to its parent. Nothing
         * is pushed, so the transforms land on the caller's current stack entry.
         */
        public void translateToItemPivot(PoseStack poseStack) {
                this.Skeleton.m_104299_(poseStack);
                this.Body.m_104299_(poseStack);
                this.RightArm.m_104299_(poseStack);
                this.RightItemPivot.m_104299_(poseStack);
        }

        /**
         * Uses the same chain but ends at Head, so the stack finishes at the head pivot and
         * includes the current body sway and head turn.
         */
        public void translateToHead(PoseStack poseStack) {
                this.Skeleton.m_104299_(poseStack);
                this.Body.m_104299_(poseStack);
                this.Head.m_104299_(poseStack);
        }

        /**
         * Copies the two head angles last written by m_6973_, so it must run after that call to
         * get this frame's values. Only these two rotations are copied, not the position.
         */
        public void applyHeadRotation(HumanoidModel<?> hatModel) {
                hatModel.f_102808_.f_104203_ = this.Head.f_104203_;
                hatModel.f_102808_.f_104204_ = this.Head.f_104204_;
        }

        /**
         * Only the Skeleton tree is drawn, and the empty root-level parts are never passed on
         * here. Any visible cube must therefore be a descendant of Skeleton.
         */
        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer,
                                   int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

                Skeleton.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
}
