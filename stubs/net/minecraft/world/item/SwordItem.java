// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class SwordItem extends TieredItem {
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, properties);
        this.defaultModifiers = handModifiers("Weapon modifier", attackDamageModifier + tier.getAttackDamageBonus(), attackSpeedModifier);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The on-break callback does nothing here, whereas Minecraft's callback broadcasts the
        // main-hand break event.
        stack.m_41622_(1, attacker, entity -> { });
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
    }
}
