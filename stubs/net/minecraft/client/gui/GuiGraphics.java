// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

// Records what is drawn, in order.
public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    public record Fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public record Text(String text, int x, int y, int color) {
    }

    public record Tooltip(ItemStack stack, int x, int y) {
    }

    public final List<Record> calls = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        calls.add(new Blit(texture, x, y, u, v, width, height));
    }

    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
        calls.add(new Fill(minX, minY, maxX, maxY, color));
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return m_280614_(font, text, x, y, color, true);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        // Styling in the component is dropped: only its plain string and the one color are
        // recorded, while the game draws each styled part in its own style.
        return m_280056_(font, text.getString(), x, y, color, dropShadow);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        calls.add(new Text(text, x, y, color));
        return x + font.m_92895_(text) + (dropShadow ? 1 : 0);
    }

    public void m_280153_(Font font, ItemStack stack, int x, int y) {
        calls.add(new Tooltip(stack, x, y));
    }
}
