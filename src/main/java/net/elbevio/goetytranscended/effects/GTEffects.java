/*
 * Declares mob effects for the goetytranscended namespace in two deferred registers and attaches
 * them to the mod event bus from init(). The general register is always attached, while the one
 * holding the two Iron's Spells attribute effects is attached only when the IronLoaded check
 * passes.
 */
package net.elbevio.goetytranscended.effects;

import com.Polarice3.Goety.compat.iron.IronAttributes;
import com.Polarice3.Goety.compat.iron.IronLoaded;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GTEffects {

    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
            "goetytranscended");
    /**
     * Calling init() first runs the class's static initialization, so both RegistryObject fields
     * are already queued in ISS_EFFECTS before either register is attached.
     */
    public static void init() {
        EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());

        // Both registers use the same registry and namespace, so an effect name must not repeat
        // across them.
        if (IronLoaded.IRON_SPELLBOOKS.isLoaded())
        {
            ISS_EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
    }

    //Iron's Spells Compat
    public static final DeferredRegister<MobEffect> ISS_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
            "goetytranscended");

    public static final RegistryObject<MobEffect> MANA_REND = ISS_EFFECTS.register("mana_rend",
            ()-> new BaseGTEffect(MobEffectCategory.HARMFUL, 0x01968A)
                    .m_19472_(IronAttributes.MAX_MANA, "eb88036a-6727-49b2-a04a-11ef491f5436", -100, AttributeModifier.Operation.ADDITION));

    /**
     * MULTIPLY_BASE scales the base value: a SPELL_RESIST base of 1.0 gains 1.0 × 0.05, giving
     * 1.05.
     */
    public static final RegistryObject<MobEffect> ARCANE_SKIN = ISS_EFFECTS.register("arcane_skin",
            ()-> new BaseGTEffect(MobEffectCategory.BENEFICIAL, 0x2FE3D5)
                    .m_19472_(IronAttributes.SPELL_RESIST, "f744c4ab-9fe6-4401-af27-2574489c42e0", 0.05, AttributeModifier.Operation.MULTIPLY_BASE));
}
