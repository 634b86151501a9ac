// Stand-in for Goety's DarkWand.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.api.items.magic.*;
import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.magic.Spell;
import com.Polarice3.Goety.utils.*;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class DarkWand extends Item implements IWand {
    private final SpellType spellType;

    public DarkWand() {
        this(wandProperties(), SpellType.NONE);
    }

    public DarkWand(Item.Properties properties, SpellType spellType) {
        super(properties);
        this.spellType = spellType;
    }

    public static Item.Properties wandProperties() {
        return new Item.Properties().m_41487_(1);
    }

    public SpellType getSpellType() {
        return this.spellType;
    }

    @Nullable
    private static Spell getSpell(LivingEntity caster, InteractionHand hand) {
        ItemStack focus = WandUtil.findFocusOnHand(caster, hand);
        return focus.m_41720_() instanceof IFocus magicFocus && magicFocus.getSpell() instanceof Spell spell ? spell : null;
    }

    // Casts at once, or starts using the wand until the spell's cast duration has passed.
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack wand = player.m_21120_(hand);
        ItemStack focus = WandUtil.findFocusOnHand(player, hand);
        Spell spell = getSpell(player, hand);
        if (spell == null || player.getCooldowns().isOnCooldown(focus.m_41720_()) || !spell.conditionsMet(level, player)
                || !canPay(player, spell.soulCost(player, wand))) {
            return InteractionResultHolder.m_19100_(wand);
        }
        SoundEvent sound = spell.CastingSound(player);
        if (sound != null) {
            player.m_5496_(sound, 1.0F, 1.0F);
        }
        if (level instanceof ServerLevel serverLevel) {
            spell.startSpell(serverLevel, player, wand, WandUtil.getStats(player, spell));
        }
        if (spell.castDuration(player, wand) > 0) {
            player.startUsingItem(hand);
            return InteractionResultHolder.m_19096_(wand);
        }
        if (level instanceof ServerLevel serverLevel) {
            castSpell(serverLevel, player, wand, spell);
            endCast(serverLevel, player, wand, focus, spell, 0);
        }
        return InteractionResultHolder.m_19090_(wand);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public void m_5929_(Level level, LivingEntity caster, ItemStack wand, int remainingUseTicks) {
        InteractionHand hand = caster.getUsedItemHand();
        Spell spell = getSpell(caster, hand);
        if (spell == null) {
            caster.stopUsingItem();
            return;
        }
        int useTicks = this.m_8105_(wand) - remainingUseTicks;
        spell.useParticle(level, caster, wand);
        if (level instanceof ServerLevel serverLevel) {
            spell.useSpell(serverLevel, caster, wand, useTicks, WandUtil.getStats(caster, spell));
            if (useTicks >= spell.castDuration(caster, wand)) {
                castSpell(serverLevel, caster, wand, spell);
                endCast(serverLevel, caster, wand, WandUtil.findFocusOnHand(caster, hand), spell, useTicks);
                caster.stopUsingItem();
            }
        }
    }

    private static void endCast(ServerLevel level, LivingEntity caster, ItemStack wand, ItemStack focus, Spell spell, int useTicks) {
        spell.stopSpell(level, caster, wand, focus, useTicks, WandUtil.getStats(caster, spell));
        if (caster instanceof Player player && !focus.m_41619_() && spell.spellCooldown(caster, wand) > 0) {
            player.getCooldowns().addCooldown(focus.m_41720_(), spell.spellCooldown(caster, wand));
        }
    }

    private static void castSpell(ServerLevel level, LivingEntity caster, ItemStack wand, Spell spell) {
        int cost = spell.soulCost(caster, wand);
        if (!canPay(caster, cost)) {
            return;
        }
        if (caster instanceof Player player && !player.m_7500_()) {
            SEHelper.decreaseSouls(player, cost);
        }
        spell.SpellResult(level, caster, wand, WandUtil.getStats(caster, spell));
    }

    private static boolean canPay(LivingEntity caster, int cost) {
        return !(caster instanceof Player player) || player.m_7500_() || SEHelper.getSESouls(player) >= cost;
    }
}
