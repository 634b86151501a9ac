// Stand-in for Alex's Caves' ACDamageTypes.
package com.github.alexmodguy.alexscaves.server.misc;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public final class ACDamageTypes {
    private static final Holder<DamageType> NUKE = new Holder.Reference<>(
            ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(AlexsCaves.MODID, "nuke")),
            new DamageType("alexscaves.nuke", 0.1F));

    /**
     * The registryAccess argument is ignored and a fixed holder is used, while Alex's Caves looks
     * the damage type up in the given registry access.
     */
    public static DamageSource causeNukeDamage(RegistryAccess registryAccess) {
        return new DamageSource(NUKE);
    }
}
