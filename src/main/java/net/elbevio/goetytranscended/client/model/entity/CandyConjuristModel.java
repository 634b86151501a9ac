/*
 * A client model for candy conjurists that keeps the vanilla humanoid pose and then spreads both
 * arms sideways while the entity is casting. The mesh is the standard 64 by 64 humanoid with no
 * inflation.
 */
package net.elbevio.goetytranscended.client.model.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.elbevio.goetytranscended.entities.neutral.AbstractCandyConjurist;

/** A humanoid that raises both arms while it casts. */
public class CandyConjuristModel<T extends AbstractCandyConjurist> extends HumanoidModel<T> {
    public CandyConjuristModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0), 0), 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // 2.356 radians is 3π/4, about 135 degrees around z. When the entity is not casting, the 0
        // also clears any z turn the base pose gave the arms.
        float raised = entity.isSpellCasting() ? 2.356F : 0;
        f_102811_.f_104205_ = raised;
        // The opposite sign mirrors the turn, so the arms go outward on both sides instead of
        // leaning the same way.
        f_102812_.f_104205_ = -raised;
    }
}
