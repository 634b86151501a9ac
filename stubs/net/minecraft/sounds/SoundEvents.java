// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.Holder;
import net.minecraft.resources.*;

public class SoundEvents {
    /**
     * The location is the field name itself, not the sound id Minecraft gives it.
     */
    public static final SoundEvent f_11675_ = register("f_11675_");
    public static final SoundEvent f_11913_ = register("f_11913_");
    public static final SoundEvent f_11937_ = register("f_11937_");
    public static final SoundEvent f_12018_ = register("f_12018_");
    public static final SoundEvent f_12019_ = register("f_12019_");
    public static final SoundEvent f_12322_ = register("f_12322_");
    public static final SoundEvent f_12323_ = register("f_12323_");
    public static final SoundEvent f_12562_ = register("f_12562_");
    public static final SoundEvent PLAYER_ATTACK_SWEEP = register("entity.player.attack.sweep");
    public static final SoundEvent SHIELD_BLOCK = register("item.shield.block");
    public static final SoundEvent SHIELD_BREAK = register("item.shield.break");
    public static final SoundEvent ENDER_EYE_DEATH = register("entity.ender_eye.death");
    public static final List<Holder.Reference<SoundEvent>> f_215702_ = IntStream.range(0, 8).mapToObj(SoundEvents::goatHorn).toList();

    /**
     * Creates events without registering them; Minecraft's SoundEvents adds each to the sound
     * event registry.
     */
    private static SoundEvent register(String name) {
        return SoundEvent.m_262824_(new ResourceLocation(name));
    }

    private static Holder.Reference<SoundEvent> goatHorn(int variant) {
        SoundEvent sound = register("item.goat_horn.sound." + variant);
        return new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("sound_event")), sound.location()), sound);
    }
}
