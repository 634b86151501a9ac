/*
 * Defines a geomancy summon spell that reads its soul cost, cast time, cooldown, summon-down time
 * and summon limit from GTSpellConfig, and whose summonPredicate matches only VeilguardServant
 * entities. SpellResult adds enchanted-focus levels to potency and duration. It then hands the
 * whole cast to MinistrousSpell unless the staff passes the check against GTItems.CELESTIAL_STAFF.
 * With that staff and a caster who is not shifting, it builds one VeilguardServant, places it near
 * the caster, sets its owner, lifespan and buff, and adds it to the level. buffSummon turns
 * potency into an effect amplifier.
 */
package net.elbevio.goetytranscended.magic.spells.geomancy;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.SummonSpell;
import com.Polarice3.Goety.common.magic.spells.geomancy.MinistrousSpell;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.BlockFinder;
import com.Polarice3.Goety.utils.EffectsUtil;
import com.Polarice3.Goety.utils.MobUtil;
import com.Polarice3.Goety.utils.WandUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.elbevio.goetytranscended.config.GTSpellConfig;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.celestisynth.VeilguardServant;
import net.elbevio.goetytranscended.item.GTItems;

public class VeilguardSpell extends SummonSpell {
    public int defaultSoulCost() {
        return GTSpellConfig.VeilguardCost.get();
    }

    public int defaultCastDuration() {
        return GTSpellConfig.VeilguardDuration.get();
    }
    public int SummonDownDuration() {
        return GTSpellConfig.VeilguardSummonDown.get();
    }
    public SoundEvent CastingSound(LivingEntity entityLiving){
        return ModSounds.PREPARE_SUMMON.get();
    }
    public int defaultSpellCooldown() {
        return GTSpellConfig.VeilguardCoolDown.get();
    }

    public SpellType getSpellType() {
        return SpellType.GEOMANCY;
    }

    /**
     * Only potency and duration enchantments are accepted, and a new list is built on each call.
     */
    public List<Enchantment> acceptedEnchantments() {
        List<Enchantment> list = new ArrayList<>();
        list.add(ModEnchantments.POTENCY.get());
        list.add(ModEnchantments.DURATION.get());
        return list;
    }

    /**
     * Only VeilguardServant instances match this predicate, so the caster's other summons never
     * match it.
     */
    public Predicate<LivingEntity> summonPredicate() {
        return livingEntity -> livingEntity instanceof VeilguardServant;
    }

    public int summonLimit() {
        return GTSpellConfig.VeilguardLimit.get();
    }

    public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
        commonResult(worldIn, caster);
        int potency = spellStat.getPotency();
        int duration = spellStat.getDuration();
        boolean hasCelestialStaff = staff.m_150930_(GTItems.CELESTIAL_STAFF.get());
        // Focus bonuses stack on the stat values, and duration gets one extra. For example, stat
        // duration 1 with focus level 2 gives 1 + 2 + 1 = 4.
        if (WandUtil.enchantedFocus(caster)) {
            potency += WandUtil.getPotencyLevel(caster);
            duration += WandUtil.getLevels(ModEnchantments.DURATION.get(), caster) + 1;
        }
        // Without the celestial staff the spell falls back to the Ministrous spell
        if (!hasCelestialStaff){
            // The fallback is passed the original spellStat, not the potency and duration adjusted
            // above.
            new MinistrousSpell().SpellResult(worldIn, caster, staff, spellStat);
            return;
        }
        // A shifting caster holding the celestial staff gets no servant and no sound from this
        // path.
        if (!this.isShifting(caster)) {
            VeilguardServant servant = new VeilguardServant(GTModEntityType.VEILGUARD_SERVANT.get(), worldIn);
            BlockPos blockPos = BlockFinder.SummonRadius(caster.m_20183_(), servant, worldIn);
            // When this condition holds, the water search result replaces the position found just
            // above.
            if (caster.m_5842_()){
                blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
            }
            servant.setTrueOwner(caster);
            servant.m_20035_(blockPos, 0.0F, 0.0F);
            MobUtil.moveDownToGround(servant);
            // Lifespan is the level's summon lifespan times duration, so a duration of 0 gives a
            // lifespan of 0.
            servant.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
            servant.m_21530_();
            servant.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
            buffSummon(caster, servant, potency);
            SummonSap(caster, servant);
            this.setTarget(caster, servant);
            // Owner, position, lifespan, buff and target are all set before the servant is added
            // to the level. SummonDown and the sound follow only after it is added.
            worldIn.m_7967_(servant);
            summonAdvancement(caster, servant);
            SummonDown(caster);
            this.playSound(worldIn, caster, ModSounds.SUMMON_SPELL.get());
        }
    }
    /**
     * Grants BUFF with an infinite duration only when potency is positive and the caster has no
     * summon-down. The amplifier is potency minus one, bounded by Mth to 0..10: potency 1 gives 0,
     * 5 gives 4, and 15 gives 10.
     */
    public void buffSummon(LivingEntity entity, LivingEntity summon, int potency){
        if(potency > 0 && !hasSummonDown(entity)){
            int boost = Mth.m_14045_(potency - 1, 0, 10);
            summon.m_7292_(new MobEffectInstance(GoetyEffects.BUFF.get(), EffectsUtil.infiniteEffect(), boost, false, false));
        }
    }
}
