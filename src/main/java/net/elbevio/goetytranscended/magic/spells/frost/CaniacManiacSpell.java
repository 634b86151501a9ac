/*
 * Binds ServantSummonSpell to caniac servants as a frost spell, at most three per cast, with cost,
 * timings and limit taken from the CManiac config values.
 */
package net.elbevio.goetytranscended.magic.spells.frost;

import com.Polarice3.Goety.api.magic.SpellType;

import net.elbevio.goetytranscended.config.GTSpellConfig;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.CaniacServant;
import net.elbevio.goetytranscended.magic.spells.ServantSummonSpell;

/** Caniac Maniac: up to three caniac servants per cast. */
public class CaniacManiacSpell extends ServantSummonSpell<CaniacServant> {
    public CaniacManiacSpell() {
        // The count here is 3, and the limit still caps it.
        super(GTModEntityType.CANIAC_SERVANT, SpellType.FROST, 3, GTSpellConfig.CManiacCost, GTSpellConfig.CManiacDuration,
                GTSpellConfig.CManiacCoolDown, GTSpellConfig.CManiacSummonDown, GTSpellConfig.CManiacLimit);
    }
}
