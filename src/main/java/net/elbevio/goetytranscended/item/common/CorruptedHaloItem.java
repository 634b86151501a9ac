/*
 * Defines a curio that, while worn, acts on its holder in m_6883_, adds fixed casting speed and
 * spell potency modifiers through Curios, keeps piglins neutral, and builds a tooltip with a short
 * and an expanded form. The tick handler acts only when CuriosFinder reports this item in the
 * entity's curio slots, so carrying it elsewhere does nothing beyond the superclass tick.
 */
package net.elbevio.goetytranscended.item.common;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.init.ModAttributes;
import com.Polarice3.Goety.utils.CuriosFinder;
import com.aizistral.enigmaticlegacy.helpers.ItemLoreHelper;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.elbevio.goetytranscended.item.curios.SingleStackItem;

import top.theillusivec4.curios.api.SlotContext;

public class CorruptedHaloItem extends SingleStackItem {
    public CorruptedHaloItem() {
        // Replaces the single-stack default of SingleStackItem with EPIC rarity plus m_41486_, and
        // keeps the stack limit of 1 through m_41487_.
        super(new Item.Properties()
                .m_41497_(Rarity.EPIC)
                .m_41486_()
                .m_41487_(1));
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // The pattern binding limits the effects to living entities, and CuriosFinder.hasCurio
        // checks the worn slots, not the inventory slot this tick came from.
        if (entityIn instanceof LivingEntity livingEntity && CuriosFinder.hasCurio(livingEntity, this)) {
            if (livingEntity.m_6060_()) {
                livingEntity.m_20095_();
            }
            // Only the BURN_HEX step is gated on f_46443_ being false; the m_20095_ call above
            // runs on both sides.
            if (!worldIn.f_46443_ && livingEntity.m_21023_(GoetyEffects.BURN_HEX.get())) {
                livingEntity.m_21195_(GoetyEffects.BURN_HEX.get());
            }
        }
        // The superclass tick runs whether or not the halo is worn.
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
    }
    @Override
    public boolean makesPiglinsNeutral(SlotContext slotContext, ItemStack stack) {
        return true;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> list, TooltipFlag flagIn) {
        ItemLoreHelper.addLocalizedString(list,"tooltip.enigmaticlegacy.void");
        // Screen.m_96638_ picks between five detail lines and a single line plus the holdShift
        // prompt; both branches share the void entry before and after.
        if (Screen.m_96638_()) {
            ItemLoreHelper.addLocalizedString(list, "tooltip.goetytranscended.corruptedhalo1");
            ItemLoreHelper.addLocalizedString(list, "tooltip.enigmaticlegacy.void");
            ItemLoreHelper.addLocalizedString(list, "tooltip.goetytranscended.corruptedhalo2");
            ItemLoreHelper.addLocalizedString(list, "tooltip.goetytranscended.corruptedhalo3");
            ItemLoreHelper.addLocalizedString(list, "tooltip.goetytranscended.corruptedhalo4");
            ItemLoreHelper.addLocalizedString(list, "tooltip.goetytranscended.corruptedhalo5");

        } else {
            ItemLoreHelper.addLocalizedString(list, "tooltip.goetytranscended.corruptedhalo1");
            ItemLoreHelper.addLocalizedString(list,"tooltip.enigmaticlegacy.void");
            ItemLoreHelper.addLocalizedString(list, "tooltip.enigmaticlegacy.holdShift");
        }
        ItemLoreHelper.addLocalizedString(list,"tooltip.enigmaticlegacy.void");
        ItemLoreHelper.indicateCursedOnesOnly(list);
    }
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> map = HashMultimap.create();
        // MULTIPLY_TOTAL with 0.25 scales the final casting speed by 1.25, so a total of 2.0
        // becomes 2.5; the fixed UUID keeps the modifier identity the same on every call even
        // though a new map is built each time.
        map.put(ModAttributes.CASTING_SPEED.get(), new AttributeModifier(UUID.fromString("b719810d-243b-4619-a71b-2f18dbff582d"), "CHalo Casting Speed", 0.25, AttributeModifier.Operation.MULTIPLY_TOTAL));
        // Spell potency gets a flat +1.0, applied before any multiplying modifiers.
        map.put(ModAttributes.SPELL_POTENCY.get(), new AttributeModifier(UUID.fromString("7aa116fa-e991-4cf9-bad6-f3d9d1ef1dcb"), "CHalo Spell Potency", 1.0, AttributeModifier.Operation.ADDITION));
        return map;
    }




}
