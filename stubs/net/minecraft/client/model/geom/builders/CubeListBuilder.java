// Stand-in for Minecraft's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public class CubeListBuilder {
    final List<ModelPart.Cube> cubes = new ArrayList<>();

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    // Texture offsets only matter for drawing textures, which is not rebuilt.
    public CubeListBuilder m_171514_(int u, int v) {
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth,
            CubeDeformation deformation) {
        float grow = deformation.grow();
        // Keeps only the two grown corners, not the textured faces vanilla bakes.
        cubes.add(new ModelPart.Cube(new Vector3f(x - grow, y - grow, z - grow),
                new Vector3f(x + width + grow, y + height + grow, z + depth + grow)));
        return this;
    }
}
