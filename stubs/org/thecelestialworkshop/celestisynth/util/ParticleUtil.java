// Stand-in for Celestisynth's org.thecelestialworkshop.celestisynth.util.ParticleUtil, written from this mod's callers: called members only.
package org.thecelestialworkshop.celestisynth.util;

public class ParticleUtil {
}
