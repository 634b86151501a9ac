// Stand-in for Minecraft's CrossbowItem.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    public CrossbowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // The 28 ticks are fixed here, ignoring Quick Charge, which in Minecraft shortens the
        // 25-tick charge before the 3 extra ticks.
        return 25 + 3;
    }
}
