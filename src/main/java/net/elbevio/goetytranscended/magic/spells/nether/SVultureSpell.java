/*
 * Binds ServantSummonSpell to soul vulture servants as a nether spell, at most three per cast,
 * with cost, timings and limit taken from the SVulture config values.
 */
package net.elbevio.goetytranscended.magic.spells.nether;

import com.Polarice3.Goety.api.magic.SpellType;

import net.elbevio.goetytranscended.config.GTSpellConfig;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.SoulVultureServant;
import net.elbevio.goetytranscended.magic.spells.ServantSummonSpell;

/** Soul Commitee: up to three soul vulture servants per cast. */
public class SVultureSpell extends ServantSummonSpell<SoulVultureServant> {
    public SVultureSpell() {
        // When fewer than three places remain under the limit, only that many vultures appear.
        super(GTModEntityType.SOUL_VULTURE_SERVANT, SpellType.NETHER, 3, GTSpellConfig.SVultureCost, GTSpellConfig.SVultureDuration,
                GTSpellConfig.SVultureCoolDown, GTSpellConfig.SVultureSummonDown, GTSpellConfig.SVultureLimit);
    }
}
