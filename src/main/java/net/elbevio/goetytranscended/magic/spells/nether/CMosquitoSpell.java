/*
 * Binds ServantSummonSpell to crimson mosquito servants as a nether spell, at most three per cast,
 * with cost, timings and limit taken from the CMosquito config values.
 */
package net.elbevio.goetytranscended.magic.spells.nether;

import com.Polarice3.Goety.api.magic.SpellType;

import net.elbevio.goetytranscended.config.GTSpellConfig;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.CrimsonMosquitoServant;
import net.elbevio.goetytranscended.magic.spells.ServantSummonSpell;

/** Crimson Swarm: up to three crimson mosquito servants per cast. */
public class CMosquitoSpell extends ServantSummonSpell<CrimsonMosquitoServant> {
    public CMosquitoSpell() {
        // The config values follow the superclass order: cost, duration, cooldown, summon-down,
        // limit.
        super(GTModEntityType.CRIMSON_MOSQUITO_SERVANT, SpellType.NETHER, 3, GTSpellConfig.CMosquitoCost, GTSpellConfig.CMosquitoDuration,
                GTSpellConfig.CMosquitoCoolDown, GTSpellConfig.CMosquitoSummonDown, GTSpellConfig.CMosquitoLimit);
    }
}
