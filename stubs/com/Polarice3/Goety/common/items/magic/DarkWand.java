// Stand-in for Goety's DarkWand.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.api.items.magic.*;
import com.Polarice3.Goety.api.magic.*;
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
    public static final int MAX_USE = 72000;
    private static final String SHOTS_TAG = "Shots";
    private static final String CHARGE_TAG = "ChargeCounter";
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
    public static Spell getSpell(LivingEntity caster, InteractionHand hand) {
        ItemStack focus = WandUtil.findFocusOnHand(caster, hand);
        return focus.m_41720_() instanceof IFocus magicFocus && magicFocus.getSpell() instanceof Spell spell ? spell : null;
    }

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
        if (spell instanceof IChargingSpell || spell.castDuration(player, wand) > 0) {
            wand.m_41784_().m_128405_(SHOTS_TAG, 0);
            wand.m_41784_().m_128405_(CHARGE_TAG, 0);
            player.startUsingItem(hand);
            if (level instanceof ServerLevel serverLevel) {
                spell.startSpell(serverLevel, player, wand, WandUtil.getStats(player, spell));
            }
            return InteractionResultHolder.m_19096_(wand);
        }
        if (level instanceof ServerLevel serverLevel) {
            spell.startSpell(serverLevel, player, wand, WandUtil.getStats(player, spell));
            castSpell(serverLevel, player, wand, spell);
            endCast(serverLevel, player, wand, focus, spell, 0);
        }
        return InteractionResultHolder.m_19090_(wand);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return MAX_USE;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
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
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        spell.useSpell(serverLevel, caster, wand, useTicks, WandUtil.getStats(caster, spell));
        ItemStack focus = WandUtil.findFocusOnHand(caster, hand);
        if (spell instanceof IChargingSpell charging) {
            if (useTicks < charging.castUp(caster, wand)) {
                return;
            }
            int shots = wand.m_41784_().m_128451_(SHOTS_TAG);
            int counter = wand.m_41784_().m_128451_(CHARGE_TAG) + 1;
            if (counter >= Math.max(1, charging.Cooldown(caster, wand, shots))) {
                counter = 0;
                if (!castSpell(serverLevel, caster, wand, spell)) {
                    this.stopCasting(serverLevel, caster, wand, focus, spell, useTicks);
                    return;
                }
                wand.m_41784_().m_128405_(SHOTS_TAG, ++shots);
                int maxShots = charging.shotsNumber(caster, wand);
                if (!charging.everCharge() && maxShots > 0 && shots >= maxShots) {
                    this.stopCasting(serverLevel, caster, wand, focus, spell, useTicks);
                    return;
                }
            }
            wand.m_41784_().m_128405_(CHARGE_TAG, counter);
        } else if (useTicks >= spell.castDuration(caster, wand)) {
            castSpell(serverLevel, caster, wand, spell);
            this.stopCasting(serverLevel, caster, wand, focus, spell, useTicks);
        }
    }

    @Override
    public void m_5551_(ItemStack wand, Level level, LivingEntity caster, int remainingUseTicks) {
        Spell spell = getSpell(caster, caster.getUsedItemHand());
        if (spell != null && level instanceof ServerLevel serverLevel) {
            ItemStack focus = WandUtil.findFocusOnHand(caster, caster.getUsedItemHand());
            endCast(serverLevel, caster, wand, focus, spell, this.m_8105_(wand) - remainingUseTicks);
        }
    }

    private void stopCasting(ServerLevel level, LivingEntity caster, ItemStack wand, ItemStack focus, Spell spell, int useTicks) {
        endCast(level, caster, wand, focus, spell, useTicks);
        caster.stopUsingItem();
    }

    private static void endCast(ServerLevel level, LivingEntity caster, ItemStack wand, ItemStack focus, Spell spell, int useTicks) {
        spell.stopSpell(level, caster, wand, focus, useTicks, WandUtil.getStats(caster, spell));
        if (caster instanceof Player player && !focus.m_41619_()) {
            int cooldown = spell.spellCooldown(caster, wand);
            if (cooldown > 0) {
                player.getCooldowns().addCooldown(focus.m_41720_(), cooldown);
            }
        }
    }

    public static boolean castSpell(ServerLevel level, LivingEntity caster, ItemStack wand, Spell spell) {
        int cost = spell.soulCost(caster, wand);
        if (!canPay(caster, cost)) {
            return false;
        }
        if (caster instanceof Player player && !player.m_7500_()) {
            SEHelper.decreaseSouls(player, cost);
        }
        spell.SpellResult(level, caster, wand, WandUtil.getStats(caster, spell));
        return true;
    }

    private static boolean canPay(LivingEntity caster, int cost) {
        if (caster instanceof Player player) {
            return player.m_7500_() || SEHelper.getSESouls(player) >= cost;
        }
        return true;
    }
}
