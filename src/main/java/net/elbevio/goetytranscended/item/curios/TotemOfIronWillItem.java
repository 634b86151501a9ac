/*
 * Converts a wearer's spell power values from IronSpellPowerCompat into whole levels of Goety
 * potency attributes while the totem is worn. On each server-side curioTick, updatePotency
 * recomputes every bonus, and setPotency adds, replaces or removes one ADDITION modifier per
 * attribute, each under its own fixed UUID, so repeated ticks update in place instead of stacking.
 * Unequipping, or the compat reporting itself unavailable, runs clearPotency to remove all ten
 * modifiers.
 */
package net.elbevio.goetytranscended.item.curios;

import com.Polarice3.Goety.init.ModAttributes;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.elbevio.goetytranscended.compat.iron.IronSpellPowerCompat;
import net.elbevio.goetytranscended.config.GTItemConfig;

import top.theillusivec4.curios.api.SlotContext;

public class TotemOfIronWillItem extends SingleStackItem {
    private static final String MODIFIER_NAME = "Totem of Iron Will";

    private static final UUID SPELL_POTENCY_ID = UUID.fromString("c9f24224-7c62-432a-bf9c-623076d8de1c");
    private static final UUID NETHER_POTENCY_ID = UUID.fromString("a5c0f253-0f81-4eab-a376-8cc83f3002c3");
    private static final UUID STORM_POTENCY_ID = UUID.fromString("dedac8c5-7ac1-4d2b-95ff-a8771db4407c");
    private static final UUID WILD_POTENCY_ID = UUID.fromString("692c1f60-157b-48ad-ae9d-1f61c835417d");
    private static final UUID NECROMANCY_POTENCY_ID = UUID.fromString("24f6fb2d-e630-430e-9002-2f9dd79c7e47");
    private static final UUID VOID_POTENCY_ID = UUID.fromString("e230ff5a-320d-4554-bacf-aa47205aa63f");
    private static final UUID FROST_POTENCY_ID = UUID.fromString("86363fc2-dbf1-4d03-ba62-8679003250da");
    private static final UUID ABYSS_POTENCY_ID = UUID.fromString("52d6b86c-3a91-4b10-a5d6-9d69c6fb90bd");
    private static final UUID GEOMANCY_POTENCY_ID = UUID.fromString("2fba0e0b-f377-4136-9095-c371cc96e9f8");
    private static final UUID WIND_POTENCY_ID = UUID.fromString("0f7c1d1e-4d3b-4b1f-9c57-0f6a8a7c2b64");

    public TotemOfIronWillItem() {
        super(new Item.Properties()
                .m_41497_(Rarity.RARE)
                .m_41487_(1));
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity wearer = slotContext.entity();
        // Ticks are skipped when the level's f_46443_ flag is set, so modifiers change only where
        // it is false.
        if (wearer == null || wearer.m_9236_().f_46443_) {
            return;
        }

        updatePotency(wearer);
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        LivingEntity wearer = slotContext.entity();
        if (wearer == null || wearer.m_9236_().f_46443_) {
            return;
        }

        clearPotency(wearer);
    }

    private static void updatePotency(LivingEntity wearer) {
        // Without the compat source there is nothing to mirror, so any modifiers left from an
        // earlier tick are removed.
        if (!IronSpellPowerCompat.isAvailable()) {
            clearPotency(wearer);
            return;
        }

        setPotency(wearer, ModAttributes.SPELL_POTENCY.get(), SPELL_POTENCY_ID, generalBonus(IronSpellPowerCompat.spellPower(wearer)));
        // Each school value maps to one potency attribute: fire to nether, lightning to storm,
        // nature to wild, ender to void, evocation to geomancy and holy to wind.
        setPotency(wearer, ModAttributes.NETHER_POTENCY.get(), NETHER_POTENCY_ID, elementalBonus(IronSpellPowerCompat.fire(wearer)));
        setPotency(wearer, ModAttributes.STORM_POTENCY.get(), STORM_POTENCY_ID, elementalBonus(IronSpellPowerCompat.lightning(wearer)));
        setPotency(wearer, ModAttributes.WILD_POTENCY.get(), WILD_POTENCY_ID, elementalBonus(IronSpellPowerCompat.nature(wearer)));
        // Necromancy sums two separately floored bonuses. With a step of 0.2, blood 1.3 gives 1
        // and eldritch 1.3 gives 1, for a total of 2, where a single floor of the combined excess
        // of 0.6 would give 3.
        setPotency(wearer, ModAttributes.NECROMANCY_POTENCY.get(), NECROMANCY_POTENCY_ID,
                elementalBonus(IronSpellPowerCompat.blood(wearer)) + elementalBonus(IronSpellPowerCompat.eldritch(wearer)));

        setPotency(wearer, ModAttributes.VOID_POTENCY.get(), VOID_POTENCY_ID, elementalBonus(IronSpellPowerCompat.ender(wearer)));
        // Ice power feeds both FROST_POTENCY and ABYSS_POTENCY with the same value, computed once.
        int frostPotency = elementalBonus(IronSpellPowerCompat.ice(wearer));
        setPotency(wearer, ModAttributes.FROST_POTENCY.get(), FROST_POTENCY_ID, frostPotency);
        setPotency(wearer, ModAttributes.ABYSS_POTENCY.get(), ABYSS_POTENCY_ID, frostPotency);

        setPotency(wearer, ModAttributes.GEOMANCY_POTENCY.get(), GEOMANCY_POTENCY_ID, elementalBonus(IronSpellPowerCompat.evocation(wearer)));
        setPotency(wearer, ModAttributes.WIND_POTENCY.get(), WIND_POTENCY_ID, elementalBonus(IronSpellPowerCompat.holy(wearer)));
    }

    private static void clearPotency(LivingEntity wearer) {
        removeModifier(wearer, ModAttributes.SPELL_POTENCY.get(), SPELL_POTENCY_ID);
        removeModifier(wearer, ModAttributes.NETHER_POTENCY.get(), NETHER_POTENCY_ID);
        removeModifier(wearer, ModAttributes.STORM_POTENCY.get(), STORM_POTENCY_ID);
        removeModifier(wearer, ModAttributes.WILD_POTENCY.get(), WILD_POTENCY_ID);
        removeModifier(wearer, ModAttributes.NECROMANCY_POTENCY.get(), NECROMANCY_POTENCY_ID);
        removeModifier(wearer, ModAttributes.VOID_POTENCY.get(), VOID_POTENCY_ID);
        removeModifier(wearer, ModAttributes.FROST_POTENCY.get(), FROST_POTENCY_ID);
        removeModifier(wearer, ModAttributes.ABYSS_POTENCY.get(), ABYSS_POTENCY_ID);
        removeModifier(wearer, ModAttributes.GEOMANCY_POTENCY.get(), GEOMANCY_POTENCY_ID);
        removeModifier(wearer, ModAttributes.WIND_POTENCY.get(), WIND_POTENCY_ID);
    }

    private static void setPotency(LivingEntity wearer, Attribute attribute, UUID id, int amount) {
        AttributeInstance instance = wearer.m_21051_(attribute);
        if (instance == null) {
            return;
        }

        AttributeModifier current = instance.m_22111_(id);
        // A zero or negative bonus means no modifier at all; generalBonus and elementalBonus
        // return 0 for power at or below 1.0.
        if (amount <= 0) {
            if (current != null) {
                instance.m_22120_(id);
            }
            return;
        }
        // An existing ADDITION modifier with the same amount is left alone, so a steady bonus
        // causes no removal and re-add on each tick.
        if (current != null
                && current.m_22217_() == AttributeModifier.Operation.ADDITION
                && current.m_22218_() == amount) {
            return;
        }

        // The old modifier under this id is removed first, so the new amount replaces it instead
        // of meeting an existing modifier with the same UUID.
        if (current != null) {
            instance.m_22120_(id);
        }
        instance.m_22118_(new AttributeModifier(id, MODIFIER_NAME, amount, AttributeModifier.Operation.ADDITION));
    }

    /**
     * Removes the modifier only when one with this id is present, and does nothing for an entity
     * lacking the attribute.
     */
    private static void removeModifier(LivingEntity wearer, Attribute attribute, UUID id) {
        AttributeInstance instance = wearer.m_21051_(attribute);
        if (instance != null && instance.m_22111_(id) != null) {
            instance.m_22120_(id);
        }
    }

    // One potency level per configured step of spell power above the base of 1.0
    private static int generalBonus(double spellPower) {
        double required = GTItemConfig.TotemOfIronWillSpellPowerPerPotency.get();
        // The small epsilon absorbs floating error. With a step of 0.1, power 1.7 gives 0.7 / 0.1
        // = 6.999999999999999, which floors to 7 only after the addition. Math.max keeps power
        // below 1.0 from going negative.
        return Math.max(0, (int) Math.floor((spellPower - 1.0D) / required + 0.000001D));
    }

    private static int elementalBonus(double spellPower) {
        // Uses the same formula as generalBonus, with the elemental step from GTItemConfig, so
        // school powers can scale differently from general spell power.
        double required = GTItemConfig.TotemOfIronWillElementalPowerPerPotency.get();
        return Math.max(0, (int) Math.floor((spellPower - 1.0D) / required + 0.000001D));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("info.goetytranscended.totem_of_iron_will")
                .m_130940_(ChatFormatting.DARK_PURPLE));
    }
}
