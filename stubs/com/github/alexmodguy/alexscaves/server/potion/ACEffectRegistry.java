// Stand-in for Alex's Caves' ACEffectRegistry.
package com.github.alexmodguy.alexscaves.server.potion;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import java.util.function.Supplier;

import net.minecraft.world.effect.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ACEffectRegistry {
    /**
     * A plain effect that does nothing while active, unlike Alex's Caves' irradiated effect, which
     * harms its bearer.
     */
    public static final Supplier<MobEffect> IRRADIATED = AlexsCaves.entry(ForgeRegistries.MOB_EFFECTS, "irradiated",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x77D60E) {
            });
}
