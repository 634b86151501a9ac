// Stand-in for Minecraft's net.minecraft.world.item.CrossbowItem, written from this mod's callers: called members only.
package net.minecraft.world.item;

/** A crossbow charges for 25 ticks; loading and shooting are not modelled. */
public class CrossbowItem extends Item {
    public CrossbowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 25 + 3;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW;
    }

    @Override
    public int m_6473_() {
        return 1;
    }
}
