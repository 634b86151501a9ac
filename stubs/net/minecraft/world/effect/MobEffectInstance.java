// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
    public static final int INFINITE_DURATION = -1;
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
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

    public boolean m_19571_() {
        return this.ambient;
    }

    public boolean m_19572_() {
        return this.visible;
    }

    public boolean m_19575_() {
        return this.showIcon;
    }

    public boolean m_267577_() {
        return this.duration == INFINITE_DURATION;
    }

    public boolean m_267633_(int ticks) {
        return !this.m_267577_() && this.duration <= ticks;
    }

    private boolean isShorterDurationThan(MobEffectInstance other) {
        return !this.m_267577_() && (this.duration < other.duration || other.m_267577_());
    }

    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            changed = true;
        } else if (this.isShorterDurationThan(other) && other.amplifier == this.amplifier) {
            this.duration = other.duration;
            changed = true;
        }
        if (!other.ambient && this.ambient || changed) {
            this.ambient = other.ambient;
            changed = true;
        }
        if (other.visible != this.visible) {
            this.visible = other.visible;
            changed = true;
        }
        if (other.showIcon != this.showIcon) {
            this.showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
        if (this.hasRemainingDuration()) {
            int tick = this.m_267577_() ? entity.f_19797_ : this.duration;
            if (this.effect.m_6584_(tick, this.amplifier)) {
                this.m_19550_(entity);
            }
            if (!this.m_267577_()) {
                --this.duration;
            }
        }
        return this.hasRemainingDuration();
    }

    private boolean hasRemainingDuration() {
        return this.m_267577_() || this.duration > 0;
    }

    public void m_19550_(LivingEntity entity) {
        if (this.hasRemainingDuration()) {
            this.effect.m_6742_(entity, this.amplifier);
        }
    }

    @Nullable
    public CompoundTag m_19555_(CompoundTag tag) {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this.effect);
        if (id == null) {
            return null;
        }
        tag.m_128359_("forge:id", id.toString());
        tag.m_128344_("Amplifier", (byte) this.amplifier);
        tag.m_128405_("Duration", this.duration);
        tag.m_128379_("Ambient", this.ambient);
        tag.m_128379_("ShowParticles", this.visible);
        tag.m_128379_("ShowIcon", this.showIcon);
        return tag;
    }

    @Nullable
    public static MobEffectInstance m_19560_(CompoundTag tag) {
        MobEffect effect = tag.m_128441_("forge:id") ? ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(tag.m_128461_("forge:id"))) : null;
        if (effect == null) {
            return null;
        }
        boolean visible = !tag.m_128441_("ShowParticles") || tag.m_128471_("ShowParticles");
        boolean showIcon = tag.m_128441_("ShowIcon") ? tag.m_128471_("ShowIcon") : visible;
        return new MobEffectInstance(effect, tag.m_128451_("Duration"), tag.m_128445_("Amplifier"), tag.m_128471_("Ambient"), visible, showIcon);
    }

    @Override
    public int compareTo(MobEffectInstance other) {
        if (this.duration > 32147 && other.duration > 32147 || this.ambient && other.ambient) {
            return Boolean.compare(this.ambient, other.ambient);
        }
        return Integer.compare(this.duration, other.duration);
    }

    @Override
    public String toString() {
        return this.effect + (this.amplifier > 0 ? " x " + (this.amplifier + 1) : "") + ", Duration: " + this.duration;
    }
}
