/*
 * Holds a deferred register of two sound events in the goetytranscended namespace and attaches it
 * to the mod event bus when init is called. Each sound is built once in create from
 * GoetyTranscended.location and handed to the register through a supplier that returns that same
 * instance.
 */
package net.elbevio.goetytranscended.init;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.elbevio.goetytranscended.GoetyTranscended;

public class ModSounds
{
    public static DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
            "goetytranscended");

    public static void init()
    {
        // This must be called before registry events fire. Otherwise the RegistryObject fields
        // below never receive values.
        SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Static fields initialise in textual order. SOUNDS is declared above, so it is already set
     * when these create calls register into it.
     */
    public static final RegistryObject<SoundEvent> SNOWGRAVE_AMBIENT = create("snowgrave_ambient");

    public static final RegistryObject<SoundEvent> DETERMINATION_SLASH = create("determination_slash");


    static RegistryObject<SoundEvent> create(String name)
    {
        SoundEvent sound = SoundEvent.m_262824_(GoetyTranscended.location(name));
        return SOUNDS.register(name, () -> sound);
    }
}
