// Stand-in for Goety's GoetyEffects.
package com.Polarice3.Goety.common.effects;

import com.Polarice3.Goety.Goety;

import net.minecraft.world.effect.*;
import net.minecraftforge.registries.*;

public class GoetyEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, Goety.MOD_ID);

    public static final RegistryObject<MobEffect> BUFF = register("buff", MobEffectCategory.BENEFICIAL, 0xB32C2C);
    public static final RegistryObject<MobEffect> BURN_HEX = register("burn_hex", MobEffectCategory.HARMFUL, 0xE25822);
    public static final RegistryObject<MobEffect> SUMMON_DOWN = register("summon_down", MobEffectCategory.HARMFUL, 0x4B3A55);

    private static RegistryObject<MobEffect> register(String name, MobEffectCategory category, int color) {
        return EFFECTS.register(name, () -> new MobEffect(category, color) {
        });
    }
}
