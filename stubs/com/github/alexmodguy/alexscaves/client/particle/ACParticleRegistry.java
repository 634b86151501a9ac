// Stand-in for Alex's Caves' ACParticleRegistry.
package com.github.alexmodguy.alexscaves.client.particle;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.ForgeRegistries;

public final class ACParticleRegistry {
    public static final Supplier<SimpleParticleType> DINOSAUR_TRANSFORMATION_AMBER = particle("dinosaur_transformation_amber");
    public static final Supplier<SimpleParticleType> DINOSAUR_TRANSFORMATION_TECTONIC = particle("dinosaur_transformation_tectonic");
    public static final Supplier<SimpleParticleType> WITCH_COOKIE = particle("witch_cookie");
    public static final Supplier<SimpleParticleType> SUGAR_FLAKE = particle("sugar_flake");
    public static final Supplier<SimpleParticleType> MUSHROOM_CLOUD = particle("mushroom_cloud");

    /**
     * Registered on first get(), whereas Alex's Caves registers particles through a
     * DeferredRegister.
     */
    private static Supplier<SimpleParticleType> particle(String name) {
        return AlexsCaves.entry(ForgeRegistries.PARTICLE_TYPES, name, () -> new SimpleParticleType(false));
    }
}
