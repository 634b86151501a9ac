/*
 * Adds a worn-item renderer for the corrupted halo to the Curios client registry, but only when
 * the Enigmatic Legacy compatibility check reports it loaded. Textures resolve under the mod's
 * curios texture folder, and the halo model is built from a baked model layer.
 */
package net.elbevio.goetytranscended.client.render;

import com.Polarice3.Goety.client.render.WearRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.elbevio.goetytranscended.GoetyTranscended;
import net.elbevio.goetytranscended.client.render.model.CorruptedHaloModel;
import net.elbevio.goetytranscended.compat.loading.EnigmaticLegacyLoaded;
import net.elbevio.goetytranscended.item.GTItems;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class CuriosRenderer {

	public static String folderPath = "textures/models/curios/";

	/**
	 * For example, texture("corrupted_halo.png") gives the mod location for
	 * textures/models/curios/corrupted_halo.png.
	 */
	public static ResourceLocation texture(String textureName) {
		return GoetyTranscended.location(folderPath + textureName);
	}

	public static void register() {

		// The halo item is only looked up inside this branch, so nothing touches it when the check
		// fails.
		if(EnigmaticLegacyLoaded.ENIGMATICLEGACY.isLoaded()) {
			// The supplier delays building the renderer and baking the layer until Curios asks for
			// it.
			CuriosRendererRegistry.register(GTItems.CORRUPTED_HALO.get(), () -> new WearRenderer(CuriosRenderer.texture("corrupted_halo.png"),
					new CorruptedHaloModel(CuriosRenderer.bakeLayer(ModModelLayer.CORRUPTED_HALO)
			)));
		}

}

	public static ModelPart bakeLayer(ModelLayerLocation layerLocation) {
		return Minecraft.m_91087_().m_167973_().m_171103_(layerLocation);
	}


}
