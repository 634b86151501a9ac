package net.elbevio.goetytranscended.client.model.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.elbevio.goetytranscended.entities.servants.CaniacServant;

/** A humanoid that builds its own parts; its arms windmill out sideways while it spins and reach forward while it lunges. */
public class CaniacServantModel extends HumanoidModel<CaniacServant> {
    private float partialTick;

    public CaniacServantModel() {
        super(LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0), 0), 64, 64).m_171564_());
    }

    @Override
    public void m_6839_(CaniacServant entity, float limbSwing, float limbSwingAmount, float partialTick) {
        this.partialTick = partialTick;
    }

    @Override
    public void m_6973_(CaniacServant entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        float spin = entity.getSpinProgress(partialTick);
        float turn = spin * entity.getArmSpin(partialTick) * 0.017453292F - entity.getLungeProgress(partialTick) * 1.5708F;
        f_102811_.f_104205_ = spin * 1.2F;
        f_102812_.f_104205_ = -spin * 1.2F;
        f_102811_.f_104203_ += turn;
        f_102812_.f_104203_ += turn + spin * 3.1416F;
    }
}
