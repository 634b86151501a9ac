// Stand-in for Minecraft's TieredItem.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41499_(tier.getUses()));
        this.tier = tier;
    }

    @Override
    public int m_6473_() {
        return tier.getEnchantmentValue();
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        return tier.getRepairIngredient().test(repairCandidate);
    }
}
