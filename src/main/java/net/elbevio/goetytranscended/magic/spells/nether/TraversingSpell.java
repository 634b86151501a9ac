/*
 * Binds ServantSummonSpell to traverser servants as a nether spell, one per cast, with cost,
 * timings and limit taken from the Traversing config values.
 */
package net.elbevio.goetytranscended.magic.spells.nether;

import com.Polarice3.Goety.api.magic.SpellType;

import net.elbevio.goetytranscended.config.GTSpellConfig;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.celestisynth.TraverserServant;
import net.elbevio.goetytranscended.magic.spells.ServantSummonSpell;

/** Traversing: one traverser servant per cast. */
public class TraversingSpell extends ServantSummonSpell<TraverserServant> {
    public TraversingSpell() {
        // With count 1, a cast adds a single traverser, or none once the limit is reached.
        super(GTModEntityType.TRAVERSER_SERVANT, SpellType.NETHER, 1, GTSpellConfig.TraversingCost, GTSpellConfig.TraversingDuration,
                GTSpellConfig.TraversingCoolDown, GTSpellConfig.TraversingSummonDown, GTSpellConfig.TraversingLimit);
    }
}
