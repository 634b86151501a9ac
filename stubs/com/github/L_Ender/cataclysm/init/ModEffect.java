// Stand-in for L_Ender's Cataclysm's ModEffect.
package com.github.L_Ender.cataclysm.init;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModEffect {
    /**
     * The effect is made and registered on first get(), whereas Cataclysm registers its effect
     * through a DeferredRegister.
     */
    public static final Supplier<MobEffect> EFFECTBLAZING_BRAND = Suppliers.memoize(() -> {
        MobEffect effect = new MobEffect(MobEffectCategory.HARMFUL, 0xFF6A00) {
        };
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("cataclysm", "blazing_brand"), effect);
        return effect;
    });
}
