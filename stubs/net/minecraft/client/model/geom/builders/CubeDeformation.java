// Stand-in for Minecraft's CubeDeformation.
package net.minecraft.client.model.geom.builders;

/**
 * One growth for all axes; vanilla keeps one per axis.
 */
public record CubeDeformation(float grow) {
    public CubeDeformation m_171469_(float extra) {
        return new CubeDeformation(grow + extra);
    }
}
