// Stand-in for L_Ender's Cataclysm's AttributeUtils.
package com.github.L_Ender.cataclysm.util;

import java.util.Collection;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;

public final class AttributeUtils {
    private AttributeUtils() {
    }

    public static double OriginDamage(LivingEntity entity, ItemStack stack) {
        AttributeInstance instance = entity.m_21051_(Attributes.f_22281_);
        double base = instance != null ? instance.m_22115_() : Attributes.f_22281_.m_22082_();
        Collection<AttributeModifier> modifiers = stack.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_);
        double value = base;
        for (AttributeModifier modifier : modifiers) {
            if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) {
                value += modifier.m_22218_();
            }
        }
        double result = value;
        for (AttributeModifier modifier : modifiers) {
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) {
                result += value * modifier.m_22218_();
            }
        }
        for (AttributeModifier modifier : modifiers) {
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                result *= 1.0D + modifier.m_22218_();
            }
        }
        return Attributes.f_22281_.m_6740_(result);
    }
}
