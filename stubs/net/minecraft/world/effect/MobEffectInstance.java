// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

// A duration of -1 is infinite. The ambient and particle/icon flags only affect the client and are not kept.
public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this(effect, duration, amplifier);
    }

    public MobEffect m_19544_() {
        return this.effect;
    }

    public int m_19557_() {
        return this.duration;
    }

    public int m_19564_() {
        return this.amplifier;
    }

    // Re-applying: a higher amplifier replaces, the same amplifier extends a shorter duration.
    public boolean m_19558_(MobEffectInstance other) {
        boolean longer = this.duration != -1 && (other.duration == -1 || other.duration > this.duration);
        if (other.amplifier > this.amplifier || other.amplifier == this.amplifier && longer) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            return true;
        }
        return false;
    }

    // Applies the effect when it is due and counts down; false once it has run out.
    public boolean m_19552_(LivingEntity entity) {
        if (this.duration == -1 || this.duration > 0) {
            if (this.effect.m_6584_(this.duration == -1 ? entity.f_19797_ : this.duration, this.amplifier)) {
                this.effect.m_6742_(entity, this.amplifier);
            }
            if (this.duration != -1) {
                --this.duration;
            }
        }
        return this.duration == -1 || this.duration > 0;
    }

    // Null for an effect that is not registered.
    @Nullable
    public CompoundTag m_19555_(CompoundTag tag) {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this.effect);
        if (id == null) {
            return null;
        }
        tag.m_128359_("forge:id", id.toString());
        tag.m_128344_("Amplifier", (byte) this.amplifier);
        tag.m_128405_("Duration", this.duration);
        return tag;
    }

    @Nullable
    public static MobEffectInstance m_19560_(CompoundTag tag) {
        MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(tag.m_128461_("forge:id")));
        return effect == null ? null : new MobEffectInstance(effect, tag.m_128451_("Duration"), tag.m_128445_("Amplifier"));
    }
}
