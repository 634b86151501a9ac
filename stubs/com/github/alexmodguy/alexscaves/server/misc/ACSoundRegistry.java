// Stand-in for Alex's Caves' ACSoundRegistry.
package com.github.alexmodguy.alexscaves.server.misc;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ACSoundRegistry {
    public static final Supplier<SoundEvent> LICOWITCH_CAST_PEPPERMINT = sound("licowitch_cast_peppermint");
    public static final Supplier<SoundEvent> LICOWITCH_CAST_HEX = sound("licowitch_cast_hex");

    private static Supplier<SoundEvent> sound(String name) {
        return AlexsCaves.entry(ForgeRegistries.SOUND_EVENTS, name,
                () -> SoundEvent.m_262824_(new ResourceLocation(AlexsCaves.MODID, name)));
    }
}
