// Stand-in for Goety's ModParticleTypes.
package com.Polarice3.Goety.client.particles;

import com.Polarice3.Goety.Goety;

import net.minecraft.core.particles.*;
import net.minecraftforge.registries.*;

public class ModParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, Goety.MOD_ID);

    public static final RegistryObject<SimpleParticleType> TOTEM_EFFECT = PARTICLE_TYPES.register("totem_effect", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> HEAL_EFFECT = PARTICLE_TYPES.register("heal_effect", () -> new SimpleParticleType(false));
    public static final RegistryObject<ParticleType<MagicSmokeParticleOption>> MAGIC_SMOKE = PARTICLE_TYPES.register("magic_smoke", () -> new ParticleType<>(false));
}
