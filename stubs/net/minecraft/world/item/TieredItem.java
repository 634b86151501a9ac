// Stand-in for Minecraft's TieredItem.
package net.minecraft.world.item;

import com.google.common.collect.*;

import net.minecraft.world.entity.ai.attributes.*;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41499_(tier.getUses()));
        this.tier = tier;
    }

    // The main-hand attack damage and speed modifiers of swords and tools.
    static Multimap<Attribute, AttributeModifier> handModifiers(String name, double damage, double speed) {
        return ImmutableMultimap.of(
                Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_UUID, name, damage, AttributeModifier.Operation.ADDITION),
                Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_UUID, name, speed, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        return tier.getRepairIngredient().test(repairCandidate);
    }
}
