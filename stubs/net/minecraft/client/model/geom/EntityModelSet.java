// Stand-in for Minecraft's EntityModelSet.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();

    /**
     * A missing layer fails here with a NullPointerException, where Minecraft throws
     * IllegalArgumentException.
     */
    public ModelPart m_171103_(ModelLayerLocation location) {
        return layers.get(location).m_171564_();
    }

    public void registerAll(Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions) {
        definitions.forEach((location, supplier) -> layers.put(location, supplier.get()));
    }

    public Map<ModelLayerLocation, LayerDefinition> layers() {
        return layers;
    }
}
