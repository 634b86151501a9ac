// Stand-in for Goety's WearRenderer.
package com.Polarice3.Goety.client.render;

import net.minecraft.client.model.Model;
import net.minecraft.resources.ResourceLocation;
import top.theillusivec4.curios.api.client.ICurioRenderer;

// Worn curios are not drawn here (see ICurioRenderer), so the texture and model are not kept.
public class WearRenderer implements ICurioRenderer {
    public WearRenderer(ResourceLocation texture, Model model) {
    }
}
