// Stand-in for Goety's WandUtil.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.api.items.magic.*;
import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.items.magic.DarkStaff;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.config.SpellConfig;
import com.Polarice3.Goety.init.ModAttributes;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.RegistryObject;

public class WandUtil {
    public static ItemStack findWand(LivingEntity caster) {
        if (caster.m_21205_().m_41720_() instanceof IWand) {
            return caster.m_21205_();
        }
        return caster.m_21206_().m_41720_() instanceof IWand ? caster.m_21206_() : ItemStack.f_41583_;
    }

    public static ItemStack findFocus(LivingEntity caster) {
        ItemStack wand = findWand(caster);
        return wand.m_41619_() ? ItemStack.f_41583_ : IWand.getFocus(wand);
    }

    public static ItemStack findFocusOnHand(LivingEntity caster, InteractionHand hand) {
        ItemStack stack = caster.m_21120_(hand);
        return stack.m_41720_() instanceof IWand ? IWand.getFocus(stack) : ItemStack.f_41583_;
    }

    public static boolean enchantedFocus(LivingEntity caster) {
        return findFocus(caster).m_41793_();
    }

    public static int getLevels(Enchantment enchantment, LivingEntity caster) {
        return EnchantmentHelper.m_44843_(enchantment, findFocus(caster));
    }

    public static int getPotencyLevel(LivingEntity caster) {
        return getLevels(ModEnchantments.POTENCY.get(), caster);
    }

    // Potency is the spell potency attribute plus the spell school's, plus one from a staff of the same school.
    public static SpellStat getStats(LivingEntity caster, ISpell spell) {
        int potency = (int) attributeValue(caster, ModAttributes.SPELL_POTENCY);
        RegistryObject<Attribute> school = schoolPotency(spell.getSpellType());
        if (school != null) {
            potency += (int) attributeValue(caster, school);
        }
        if (findWand(caster).m_41720_() instanceof DarkStaff staff && staff.getSpellType() == spell.getSpellType()) {
            potency += 1;
        }
        return new SpellStat(potency, 1, 0);
    }

    public static float damageMultiply() {
        return SpellConfig.SpellDamageMultiplier.get().floatValue();
    }

    public static double castingSpeed(LivingEntity caster) {
        AttributeInstance instance = caster.m_21051_(ModAttributes.CASTING_SPEED.get());
        return instance == null ? 1.0D : Math.max(0.1D, instance.m_22135_());
    }

    @Nullable
    private static RegistryObject<Attribute> schoolPotency(SpellType type) {
        return switch (type) {
            case NECROMANCY -> ModAttributes.NECROMANCY_POTENCY;
            case NETHER -> ModAttributes.NETHER_POTENCY;
            case FROST -> ModAttributes.FROST_POTENCY;
            case STORM -> ModAttributes.STORM_POTENCY;
            case GEOMANCY -> ModAttributes.GEOMANCY_POTENCY;
            case WILD -> ModAttributes.WILD_POTENCY;
            case ABYSS -> ModAttributes.ABYSS_POTENCY;
            case VOID -> ModAttributes.VOID_POTENCY;
            case WIND -> ModAttributes.WIND_POTENCY;
            default -> null;
        };
    }

    private static double attributeValue(LivingEntity caster, RegistryObject<Attribute> attribute) {
        AttributeInstance instance = caster.m_21051_(attribute.get());
        return instance == null ? 0.0D : instance.m_22135_();
    }
}
