/*
 * Abstract base for ground-placed effect entities that keeps a lazily resolved owner, timing
 * counters and a trap-triggered flag, and turns that flag into a client animation value. While the
 * flag is set on the server, each tick broadcasts entity event 4. Receiving that event on the
 * client sets the same flag there, and only then does getAnimationProgress return anything but 0.
 * Counters, flags and the owner UUID persist through save data; nothing here advances the
 * counters.
 */
package net.elbevio.goetytranscended.entities.projectiles;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public abstract class GroundProjectile extends Entity {
    public int warmupDelayTicks;
    public int existingTicks;
    public boolean sentTrapEvent;
    public boolean playSound;
    public int lifeTicks = 200;
    public int animationTicks = 22;
    /**
     * Cached owner reference; only ownerUUID is saved, and getOwner rebuilds this from it.
     */
    public LivingEntity owner;
    public UUID ownerUUID;

    public GroundProjectile(EntityType<? extends Entity> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable LivingEntity livingEntity) {
        this.owner = livingEntity;
        this.ownerUUID = livingEntity == null ? null : livingEntity.m_20148_();
    }

    @Nullable
    public LivingEntity getOwner() {
        // Lookup by UUID only works on a server level; on the client this returns whatever
        // setOwner stored. A missing or non-living entity leaves the cache null, so the lookup is
        // retried on the next call.
        if (this.owner == null && this.ownerUUID != null && this.m_9236_() instanceof ServerLevel) {
            Entity entity = ((ServerLevel)this.m_9236_()).m_8791_(this.ownerUUID);
            if (entity instanceof LivingEntity) {
                this.owner = (LivingEntity)entity;
            }
        }

        return this.owner;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag compoundTag) {
        // LifeTicks is read only when present, so the default of 200 survives; Warmup, Existing
        // and PlaySound fall back to 0 or false when absent.
        if (compoundTag.m_128441_("LifeTicks")) {
            this.lifeTicks = compoundTag.m_128451_("LifeTicks");
        }

        this.warmupDelayTicks = compoundTag.m_128451_("Warmup");
        this.existingTicks = compoundTag.m_128451_("Existing");
        this.playSound = compoundTag.m_128471_("PlaySound");
        if (compoundTag.m_128441_("sentEvent")) {
            this.sentTrapEvent = compoundTag.m_128471_("sentEvent");
        }

        if (compoundTag.m_128403_("Owner")) {
            this.ownerUUID = compoundTag.m_128342_("Owner");
        }

    }

    @Override
    protected void m_7380_(CompoundTag compoundTag) {
        compoundTag.m_128405_("LifeTicks", this.lifeTicks);
        compoundTag.m_128405_("Warmup", this.warmupDelayTicks);
        compoundTag.m_128405_("Existing", this.existingTicks);
        compoundTag.m_128379_("PlaySound", this.playSound);
        compoundTag.m_128379_("sentEvent", this.sentTrapEvent);
        if (this.ownerUUID != null) {
            compoundTag.m_128362_("Owner", this.ownerUUID);
        }

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Rebroadcast on every tick while triggered, so clients that start tracking the entity
        // later still receive the flag.
        if (!this.m_9236_().f_46443_ && this.sentTrapEvent) {
            this.m_9236_().m_7605_(this, (byte)4);
        }

    }

    public float getAnimationProgress(float f) {
        if (!this.sentTrapEvent) {
            return 0.0F;
        } else {
            int progress;
            // In the last 12 life ticks progress follows the partial tick f: lifeTicks 12 with f
            // 0.5 gives 1 - 9.5/20 = 0.525, reaching 1 at lifeTicks 2 or less. Earlier it is fixed
            // by animationTicks: the default 22 gives -0.1.
            if (this.lifeTicks <= 12) {
                progress = this.lifeTicks - 2;
                if (progress <= 0) {
                    f = 1.0F;
                } else {
                    f = 1.0F - ((float)progress - f) / 20.0F;
                }
            } else {
                f = 1.0F - (float)this.animationTicks / 20.0F;
            }

            return f;
        }
    }

    @Override
    public void m_7822_(byte id) {
        super.m_7822_(id);
        if (id == 4) {
            this.sentTrapEvent = true;
        }

    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
