/*
 * A generic summon spell. A subclass passes an entity type supplier, a spell type, a per-cast
 * count and five config values, and the getters read those values on every call. On cast it adds
 * focus levels to the potency and duration stats and counts the caster's existing servants of the
 * type nearby. It then spawns only enough new servants to reach the limit, each owned by the
 * caster with a life scaled by duration.
 */
package net.elbevio.goetytranscended.magic.spells;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.utils.WandUtil;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.SummonSpell;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.BlockFinder;
import com.Polarice3.Goety.utils.MobUtil;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

/**
 * A summon spell raising up to count servants of one type around the caster per cast, never past
 * summonLimit. Its settings are GTSpellConfig values, read on every call so they follow config changes.
 */
public abstract class ServantSummonSpell<T extends Summoned> extends SummonSpell {
    /**
     * Resolved with get() at each use rather than in the constructor.
     */
    private final Supplier<EntityType<T>> type;
    private final SpellType spellType;
    private final int count;
    /**
     * The constructor takes these in the order cost, duration, cooldown, summon-down, limit; all
     * share one type, so a mix-up still compiles.
     */
    private final ConfigValue<Integer> cost, duration, coolDown, summonDown, limit;

    protected ServantSummonSpell(Supplier<EntityType<T>> type, SpellType spellType, int count, ConfigValue<Integer> cost,
                                 ConfigValue<Integer> duration, ConfigValue<Integer> coolDown, ConfigValue<Integer> summonDown, ConfigValue<Integer> limit) {
        this.type = type;
        this.spellType = spellType;
        this.count = count;
        this.cost = cost;
        this.duration = duration;
        this.coolDown = coolDown;
        this.summonDown = summonDown;
        this.limit = limit;
    }

    public int defaultSoulCost() {
        return this.cost.get();
    }

    public int defaultCastDuration() {
        return this.duration.get();
    }

    public int SummonDownDuration() {
        return this.summonDown.get();
    }

    public SoundEvent CastingSound(LivingEntity entityLiving) {
        return ModSounds.PREPARE_SUMMON.get();
    }

    public int defaultSpellCooldown() {
        return this.coolDown.get();
    }

    public SpellType getSpellType() {
        return this.spellType;
    }

    public List<Enchantment> acceptedEnchantments() {
        return List.of(ModEnchantments.POTENCY.get(), ModEnchantments.DURATION.get());
    }

    /** Only servants of this spell's entity type count toward summonLimit. */
    public Predicate<LivingEntity> summonPredicate() {
        // Matches by EntityType identity, not by entity class.
        return livingEntity -> livingEntity.m_6095_() == this.type.get();
    }

    public int summonLimit() {
        return this.limit.get();
    }

    /** Focus levels add to the stats as in VeilguardSpell; summon-down follows the cast, so it doesn't sap its own servants. */
    public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
        commonResult(worldIn, caster);
        int potency = spellStat.getPotency();
        int duration = spellStat.getDuration();
        if (WandUtil.enchantedFocus(caster)) {
            potency += WandUtil.getPotencyLevel(caster);
            // The +1 means an enchanted focus adds one even with no Duration levels: a stat of 1
            // with Duration II gives 1 + 2 + 1 = 4.
            duration += WandUtil.getLevels(ModEnchantments.DURATION.get(), caster) + 1;
        }
        // When isShifting(caster) is true the cast ends here: commonResult and the stat sums have
        // run, but nothing spawns and neither SummonDown nor the sound plays.
        if (this.isShifting(caster)) {
            return;
        }
        // The caster's living servants that summonPredicate counts, as conditionsMet counts them.
        int servants = worldIn.m_6443_(LivingEntity.class, caster.m_20191_().m_82400_(64.0D), entity -> entity.m_6084_()
                && entity instanceof IOwned owned && owned.getTrueOwner() == caster && this.summonPredicate().test(entity)).size();
        // This is the free room, capped by count: count 3, limit 10 and 8 servants give 2, and at
        // or over the limit the value is 0 or negative so the loop never runs.
        int summons = Math.min(this.count, this.summonLimit() - servants);
        for (int i = 0; i < summons; i++) {
            T servant = this.type.get().m_20615_(worldIn);
            // Placement depends on caster.m_5842_(): SummonWaterRadius when true, otherwise
            // SummonRadius around caster.m_20183_().
            BlockPos blockPos = caster.m_5842_() ? BlockFinder.SummonWaterRadius(caster, worldIn) : BlockFinder.SummonRadius(caster.m_20183_(), servant, worldIn);
            servant.setTrueOwner(caster);
            servant.m_20035_(blockPos, 0.0F, 0.0F);
            MobUtil.moveDownToGround(servant);
            // Life is MobUtil.getSummonLifespan times the summed duration, so doubling the
            // duration doubles the life.
            servant.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
            servant.m_21530_();
            servant.m_6518_(worldIn, worldIn.m_6436_(blockPos), MobSpawnType.MOB_SUMMONED, null, null);
            buffSummon(caster, servant, potency);
            SummonSap(caster, servant);
            this.setTarget(caster, servant);
            // Owner, position, life, buffs, sap and target are all set before the entity is added
            // to the level, and the advancement call comes after it.
            worldIn.m_7967_(servant);
            summonAdvancement(caster, servant);
        }
        if (summons > 0) {
            SummonDown(caster);
            this.playSound(worldIn, caster, ModSounds.SUMMON_SPELL.get());
        }
    }
}
