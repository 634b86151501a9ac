// Stand-in for L_Ender's Cataclysm's AttributeUtils.
package com.github.L_Ender.cataclysm.util;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;

public final class AttributeUtils {
    // The entity's base attack damage with only the stack's main-hand modifiers applied.
    public static double OriginDamage(LivingEntity entity, ItemStack stack) {
        AttributeInstance damage = new AttributeInstance(Attributes.f_22281_, null);
        AttributeInstance own = entity.m_21051_(Attributes.f_22281_);
        if (own != null) {
            damage.m_22100_(own.m_22115_());
        }
        stack.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).forEach(damage::m_22118_);
        return damage.m_22135_();
    }
}
