// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.resources.*;

public class SoundEvents {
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

    public static final List<Holder.Reference<SoundEvent>> f_215702_ = goatHorns();

    private static SoundEvent register(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }

    private static List<Holder.Reference<SoundEvent>> goatHorns() {
        List<Holder.Reference<SoundEvent>> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ResourceLocation id = new ResourceLocation("minecraft", "item.goat_horn.sound." + i);
            list.add(new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("sound_event")), id), SoundEvent.m_262824_(id)));
        }
        return List.copyOf(list);
    }
}
