/*
 * Model layer keys for the candy conjurist and the corrupted halo, each naming the layer "main"
 * under the mod's namespace.
 */
package net.elbevio.goetytranscended.client.render;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.elbevio.goetytranscended.GoetyTranscended;

public class ModModelLayer {
    public static final ModelLayerLocation CANDY_CONJURIST = new ModelLayerLocation(GoetyTranscended.location("candy_conjurist"), "main");
    public static final ModelLayerLocation CORRUPTED_HALO = new ModelLayerLocation(GoetyTranscended.location("corrupted_halo"), "main");
}
