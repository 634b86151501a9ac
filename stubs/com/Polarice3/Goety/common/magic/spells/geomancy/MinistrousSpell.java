// Stand-in for Goety's MinistrousSpell.
package com.Polarice3.Goety.common.magic.spells.geomancy;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.MinistrousServant;
import com.Polarice3.Goety.common.magic.*;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.*;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

// Only cast through SpellResult (by the Veilguard spell), so only what that uses is here.
public class MinistrousSpell extends SummonSpell {
    @Override
    public int SummonDownDuration() {
        return 200;
    }

    @Override
    public Predicate<LivingEntity> summonPredicate() {
        return entity -> entity instanceof MinistrousServant;
    }

    @Override
    public void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
        this.commonResult(level, caster);
        if (this.isShifting(caster)) {
            return;
        }
        MinistrousServant servant = new MinistrousServant(ModEntityType.MINISTROUS_SERVANT.get(), level);
        BlockPos pos = caster.m_5842_() ? BlockFinder.SummonWaterRadius(caster, level) : BlockFinder.SummonRadius(caster.m_20183_(), servant, level);
        servant.setTrueOwner(caster);
        servant.m_20035_(pos, 0.0F, 0.0F);
        MobUtil.moveDownToGround(servant);
        servant.setLimitedLife(MobUtil.getSummonLifespan(level) * spellStat.getDuration());
        servant.m_21530_();
        servant.m_6518_(level, level.m_6436_(pos), MobSpawnType.MOB_SUMMONED, null, null);
        this.buffSummon(caster, servant, spellStat.getPotency());
        this.SummonSap(caster, servant);
        this.setTarget(caster, servant);
        level.m_7967_(servant);
        this.summonAdvancement(caster, servant);
        this.SummonDown(caster);
        this.playSound(level, caster, ModSounds.SUMMON_SPELL.get());
    }
}
