// Stand-in for Celestisynth's CSParticleTypes.
package org.thecelestialworkshop.celestisynth.common.registry;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;

public final class CSParticleTypes {
    public static final Supplier<SimpleParticleType> KERES_ASH = Suppliers.memoize(() -> new SimpleParticleType(false));
}
