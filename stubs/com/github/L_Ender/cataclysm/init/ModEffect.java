// Stand-in for L_Ender's Cataclysm's ModEffect.
package com.github.L_Ender.cataclysm.init;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModEffect {
    public static final Supplier<MobEffect> EFFECTBLAZING_BRAND = effect("blazing_brand", MobEffectCategory.HARMFUL, 0xFF6A00);

    private ModEffect() {
    }

    private static Supplier<MobEffect> effect(String name, MobEffectCategory category, int color) {
        return Suppliers.memoize(() -> {
            MobEffect effect = new MobEffect(category, color) {
            };
            ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("cataclysm", name), effect);
            return effect;
        });
    }
}
