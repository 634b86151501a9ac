// Stand-in for Minecraft's BowItem.
package net.minecraft.world.item;

/**
 * Minecraft's bow shoots on release and shows the BOW use animation; this stub does neither and
 * keeps NONE.
 */
public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    public static float m_40661_(int ticks) {
        float f = ticks / 20.0F;
        return Math.min((f * f + f * 2.0F) / 3.0F, 1.0F);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }
}
