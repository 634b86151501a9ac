/*
 * A caniac servant model that bakes its standard 64 by 64 humanoid mesh in the constructor, so no
 * registered layer location is needed.
 */
package net.elbevio.goetytranscended.client.model.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.elbevio.goetytranscended.entities.servants.CaniacServant;

/** A plain humanoid that builds its own parts. */
public class CaniacServantModel extends HumanoidModel<CaniacServant> {
    public CaniacServantModel() {
        super(LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0), 0), 64, 64).m_171564_());
    }
}
