// Stand-in for Goety's GoetyEffects.
package com.Polarice3.Goety.common.effects;

import com.Polarice3.Goety.Goety;

import net.minecraft.world.effect.*;
import net.minecraftforge.registries.*;

public class GoetyEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, Goety.MOD_ID);

    public static final RegistryObject<MobEffect> BUFF = EFFECTS.register("buff",
            () -> new GoetyBaseEffect(MobEffectCategory.BENEFICIAL, 0xB32C2C));

    public static final RegistryObject<MobEffect> BURN_HEX = EFFECTS.register("burn_hex",
            () -> new GoetyBaseEffect(MobEffectCategory.HARMFUL, 0xE25822));

    public static final RegistryObject<MobEffect> SUMMON_DOWN = EFFECTS.register("summon_down",
            () -> new GoetyBaseEffect(MobEffectCategory.HARMFUL, 0x4B3A55));

    public static class GoetyBaseEffect extends MobEffect {
        public GoetyBaseEffect(MobEffectCategory category, int color) {
            super(category, color);
        }
    }
}
