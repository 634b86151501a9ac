/*
 * Void star sparkle texture and a render type built from it once, when the class loads, and shared
 * by every user.
 */
package net.elbevio.goetytranscended.client.render;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.elbevio.goetytranscended.GoetyTranscended;

public class VoidStarRenderTypes {
    public static final ResourceLocation SPARKLE_TEXTURE = GoetyTranscended.location("textures/entity/projectiles/void_star.png");
    public static final RenderType VOID_STAR = RenderType.m_110488_(SPARKLE_TEXTURE);
}
