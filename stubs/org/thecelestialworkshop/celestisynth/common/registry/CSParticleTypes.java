// Stand-in for Celestisynth's org.thecelestialworkshop.celestisynth.common.registry.CSParticleTypes, written from this mod's callers: called members only.
package org.thecelestialworkshop.celestisynth.common.registry;

public class CSParticleTypes {
}
