/*
 * A halo model laid out as a humanoid, so it can follow a wearer's head pose. Every vanilla part
 * exists, but only the head holds a cube, so drawing the whole model shows just the plate.
 */
package net.elbevio.goetytranscended.client.render.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

/** A flat plate 4 pixels above the head part, which the curio renderer poses like the wearer's head. */
public class CorruptedHaloModel extends HumanoidModel<LivingEntity> {
    public CorruptedHaloModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // HumanoidModel's constructor fetches all seven names, so the parts without cubes must
        // still exist.
        for (String name : new String[] {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
            CubeListBuilder cubes = CubeListBuilder.m_171558_();
            // The 10 by 10 plate has zero height and sits at y -12; the head top is at -8, so it
            // floats 4 pixels above.
            mesh.m_171576_().m_171599_(name, name.equals("head") ? cubes.m_171488_(-5, -12, -5, 10, 0, 10, new CubeDeformation(0)) : cubes,
                    PartPose.m_171419_(0, 0, 0));
        }
        // The sheet is 64 by 32; the plate's faces take their texture from offset (0, 0).
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
