// Stand-in for Goety's DarkStaff.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.api.magic.SpellType;
import com.google.common.collect.*;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.Item;

public class DarkStaff extends DarkWand {
    private final double damage;

    public DarkStaff(Item.Properties properties, double damage, SpellType spellType) {
        super(properties, spellType);
        this.damage = damage;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        if (slot != EquipmentSlot.MAINHAND) {
            return super.m_7167_(slot);
        }
        return ImmutableMultimap.of(Attributes.f_22281_,
                new AttributeModifier(BASE_ATTACK_DAMAGE_UUID, "Staff modifier", this.damage - 1.0D, AttributeModifier.Operation.ADDITION));
    }
}
