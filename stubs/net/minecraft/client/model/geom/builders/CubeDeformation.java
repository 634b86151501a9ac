// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation, written from this mod's callers: called members only.
package net.minecraft.client.model.geom.builders;

/** How far a cube is grown on each axis, in model pixels. */
public class CubeDeformation {
    final float growX;
    final float growY;
    final float growZ;

    public CubeDeformation(float grow) {
        this(grow, grow, grow);
    }

    public CubeDeformation(float growX, float growY, float growZ) {
        this.growX = growX;
        this.growY = growY;
        this.growZ = growZ;
    }

    /** extend */
    public CubeDeformation m_171469_(float grow) {
        return new CubeDeformation(growX + grow, growY + grow, growZ + grow);
    }
}
