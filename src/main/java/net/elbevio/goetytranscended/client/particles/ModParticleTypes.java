/*
 * Creates a deferred particle-type register under the "goety" namespace and declares one snowflake
 * particle, a SimpleParticleType built with false, for registration once the register is attached.
 */
package net.elbevio.goetytranscended.client.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticleTypes {
    public static DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "goety");

    /**
     * Registered as goety:snowflake; the supplier runs only when the registry fires, so the type
     * is built lazily.
     */
    public static final RegistryObject<SimpleParticleType> SNOWFLAKE = PARTICLE_TYPES.register("snowflake", () -> new SimpleParticleType(false));
}
