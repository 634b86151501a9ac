/*
 * A custom doll model. createBodyLayer builds a small skeleton, and the constructor looks its
 * parts up by the same names. setupAnim turns only the head and the right arm. The render layers
 * place held items through translateToItemPivot and hats through translateToHead, and rendering
 * draws only the Skeleton tree.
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
import net.minecraft.world.entity.HumanoidArm;
import net.elbevio.goetytranscended.GoetyTranscended;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;

/** The default doll: a torso with head and item arm and two legs under "Skeleton", as in HauntedDollDillaw; the vanilla parts stay empty. */
public class HauntedDollYero extends HumanoidModel<HauntedDollServant> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(GoetyTranscended.location("haunted_doll_yero"), "main");
    private final ModelPart Skeleton, Body, RightArm, RightItemPivot, Head;

    /**
     * Each lookup name must match a child added in createBodyLayer; super(root) also needs the
     * seven vanilla part names to exist.
     */
    public HauntedDollYero(ModelPart root) {
        super(root);
        Skeleton = root.m_171324_("Skeleton");
        Body = Skeleton.m_171324_("Body");
        RightArm = Body.m_171324_("RightArm");
        RightItemPivot = RightArm.m_171324_("RightItemPivot");
        Head = Body.m_171324_("Head");
    }

    /**
     * Adds a part whose cube is w wide, h tall and w deep, centred on z, with its texture at (u,
     * 0), pivoted at (px, py, 0).
     */
    private static PartDefinition box(PartDefinition parent, String name, int u, float x, float y, float w, float h, float px, float py) {
        return parent.m_171599_(name, CubeListBuilder.m_171558_().m_171514_(u, 0)
                .m_171488_(x, y, -w / 2, w, h, w, new CubeDeformation(0)), PartPose.m_171419_(px, py, 0));
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // HumanoidModel's constructor fetches these vanilla parts, so they are created without
        // cubes. Skeleton is moved to y 24, so its children's y 0 lies at the model's feet.
        for (String name : new String[] {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg", "Skeleton"}) {
            root.m_171599_(name, CubeListBuilder.m_171558_(), PartPose.m_171419_(0, name.equals("Skeleton") ? 24 : 0, 0));
        }
        // The torso spans y -11 to -4; the head sits on it, the 6-long arm hangs from its top, the 4-long legs reach y 0.
        PartDefinition skeleton = root.m_171597_("Skeleton");
        // Body pivots at y -7.5 and its cube runs -3.5 to 3.5, so the torso spans -11 to -4 below
        // the skeleton origin.
        PartDefinition body = box(skeleton, "Body", 32, -2, -3.5F, 4, 7, 0, -7.5F);
        box(skeleton, "RightLeg", 56, -1, 0, 2, 4, -1, -4);
        box(skeleton, "LeftLeg", 56, -1, 0, 2, 4, 1, -4);
        // Pivoted at the torso top (-7.5 - 3.5 = -11), the 8-pixel cube running -8 to 0 puts the
        // head between y -19 and -11.
        box(body, "Head", 0, -4, -8, 8, 8, 0, -3.5F);
        // The item pivot lies 6 down from the shoulder, at the tip of the 6-long arm, so held
        // items follow the arm as it turns.
        box(body, "RightArm", 48, -1, 0, 2, 6, -3, -3.5F).m_171599_("RightItemPivot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 6, 0));
        // The u offsets share the 64 by 32 sheet: head 0 to 32, body 32 to 48, arm 48 to 56, and
        // both legs reuse 56 to 64.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(HauntedDollServant entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees become radians through π/180; 90 degrees gives about 1.571.
        Head.f_104203_ = headPitch * 0.017453292F;
        Head.f_104204_ = netHeadYaw * 0.017453292F;
        // The base pose is never applied here, so only the head and this arm move; casting turns
        // the arm about 77 degrees around x.
        RightArm.f_104203_ = entity.isCastingSpell() ? -1.35F : 0;
    }

    @Override
    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        // Items for either arm go to the single right-hand pivot.
        translateToItemPivot(poseStack);
    }

    public void translateToItemPivot(PoseStack poseStack) {
        // The parts are applied parent first, as in the tree, so each child's offset and turn
        // lands inside its parent's.
        for (ModelPart part : new ModelPart[] {Skeleton, Body, RightArm, RightItemPivot}) {
            part.m_104299_(poseStack);
        }
    }

    public void translateToHead(PoseStack poseStack) {
        for (ModelPart part : new ModelPart[] {Skeleton, Body, Head}) {
            part.m_104299_(poseStack);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        // The vanilla parts have no cubes, so only the Skeleton tree is drawn.
        Skeleton.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
    }
}
