// Stand-in for Alex's Caves' ACDamageTypes.
package com.github.alexmodguy.alexscaves.server.misc;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public final class ACDamageTypes {
    public static final ResourceKey<DamageType> NUKE =
            ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(AlexsCaves.MODID, "nuke"));
    private static final Supplier<Holder<DamageType>> NUKE_HOLDER =
            Suppliers.memoize(() -> new Holder.Reference<>(NUKE, new DamageType("alexscaves.nuke", 0.1F)));

    private ACDamageTypes() {
    }

    public static DamageSource causeNukeDamage(RegistryAccess registryAccess) {
        return new DamageSource(NUKE_HOLDER.get());
    }
}
