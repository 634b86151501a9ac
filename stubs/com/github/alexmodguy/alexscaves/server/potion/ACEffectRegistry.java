// Stand-in for Alex's Caves' com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.potion;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.ForgeRegistries;

public final class ACEffectRegistry {
    /** Irradiated: a harmful effect left by radiation; it only holds its duration and level. */
    public static final Supplier<MobEffect> IRRADIATED = AlexsCaves.entry(ForgeRegistries.MOB_EFFECTS, "irradiated",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x77D60E) {
            });

    private ACEffectRegistry() {
    }
}
