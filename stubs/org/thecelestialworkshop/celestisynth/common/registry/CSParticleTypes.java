// Stand-in for Celestisynth's org.thecelestialworkshop.celestisynth.common.registry.CSParticleTypes, written from this mod's callers: called members only.
package org.thecelestialworkshop.celestisynth.common.registry;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;

/** Celestisynth's particle types, each made on first get(). */
public final class CSParticleTypes {
    public static final Supplier<SimpleParticleType> KERES_ASH = Suppliers.memoize(() -> new SimpleParticleType(false));

    private CSParticleTypes() {
    }
}
