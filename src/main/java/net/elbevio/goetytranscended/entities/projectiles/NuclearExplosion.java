/*
 * An explosion entity whose size, synced to clients, sets the radius, damage and irradiation of a
 * burst lasting about 40 ticks. On its first tick it emits one mushroom cloud particle. Then, on
 * every tick until removal, it finds each living entity in a wide box and deals nuke damage that
 * falls off with distance plus a flat extra amount. It also flings that entity away from the
 * center and applies the Irradiated effect. Radiation-resistant mobs take reduced damage and
 * fling, and two mob types take no damage at all.
 */
package net.elbevio.goetytranscended.entities.projectiles;

import com.Polarice3.Goety.utils.WandUtil;
import com.github.alexmodguy.alexscaves.client.particle.ACParticleRegistry;
import com.github.alexmodguy.alexscaves.server.entity.living.RaycatEntity;
import com.github.alexmodguy.alexscaves.server.entity.living.TremorzillaEntity;
import com.github.alexmodguy.alexscaves.server.misc.ACDamageTypes;
import com.github.alexmodguy.alexscaves.server.misc.ACTagRegistry;
import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.elbevio.goetytranscended.config.GTSpellConfig;
import net.elbevio.goetytranscended.entities.GTModEntityType;

public class NuclearExplosion extends Entity {
    public float extraDamage = 0;
    public LivingEntity owner;
    public UUID ownerUUID;
    /**
     * Guards the one-time cloud spawn; it is not saved.
     */
    private boolean spawnedParticle = false;
    /**
     * Synced size, defined as 1; getChunksAffected rounds it up and tick multiplies that by 15 for
     * the radius.
     */
    private static final EntityDataAccessor<Float> SIZE = SynchedEntityData.m_135353_(NuclearExplosion.class, EntityDataSerializers.f_135029_);
    private Explosion dummyExplosion;

    public NuclearExplosion(EntityType<NuclearExplosion> type, Level world) {
        super(type, world);
    }

    /**
     * The thrower argument is not used; an owner is recorded only through setOwner.
     */
    public NuclearExplosion(LivingEntity thrower, Level world) {
        super(GTModEntityType.NUCLEAR_EXPLOSION.get(), world);
    }

    public NuclearExplosion(PlayMessages.SpawnEntity spawnEntity, Level world) {
        this(GTModEntityType.NUCLEAR_EXPLOSION.get(), world);
        // Sets the bounding box from the entity's dimensions for instances created from a spawn
        // packet.
        this.m_20011_(this.m_142242_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        int chunksAffected = getChunksAffected();
        // Radius grows in steps of 15: size 1 gives 15, and both size 1.2 and size 2 give 30.
        int radius = chunksAffected * 15;
        if (!spawnedParticle) {
            spawnedParticle = true;
            // Lower the cloud origin by up to half the radius, but not below the world's minimum height
            int particleY = (int) Math.ceil(this.m_20186_());
            while (particleY > this.m_9236_().m_141937_() && particleY > this.m_20186_() - radius / 2F) {
                particleY--;
            }
            // The size is passed in the particle's first velocity slot, and the cloud is placed
            // two blocks above the chosen height.
            this.m_9236_().m_6485_(ACParticleRegistry.MUSHROOM_CLOUD.get(), true, this.m_20185_(), particleY + 2, this.m_20189_(), this.getSize(), 0, 0);
        }
        // Removed once tickCount passes 40, so the damage step runs on every earlier tick and
        // entities still in range are hit repeatedly.
        if (this.f_19797_ > 40) {
            this.m_142687_(RemovalReason.DISCARDED);
        } else {
            // The box reaches 1.5 radii sideways and 0.6 radii vertically: for radius 15 that is
            // 22.5 and 9 blocks. maximumDistance is then 23.5, so box corners farther out than
            // that get zero falloff damage.
            AABB killBox = this.m_20191_().m_82377_(radius + radius * 0.5F, radius * 0.6D, radius + radius * 0.5F);
            float flingStrength = getSize() * 0.33F;
            float maximumDistance = radius + radius * 0.5F + 1;
            for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, killBox)) {
                float dist = entity.m_20270_(this);
                float damage = GTSpellConfig.ArmageddonDamage.get().floatValue() * WandUtil.damageMultiply() * this.calculateDamage(dist, maximumDistance);
                // Extra damage is added after the falloff, so even entities beyond maximumDistance
                // take it.
                damage += this.getExtraDamage();
                // The push points from the center to the entity, tilted up by 0.3 before
                // normalizing.
                Vec3 pushDirection = entity.m_20182_().m_82546_(this.m_20182_()).m_82520_(0, 0.3, 0).m_82541_();
                float fling = entity instanceof Player ? flingStrength * 0.5F : flingStrength;
                if (damage > 0) {
                    if (entity instanceof RaycatEntity) {
                        damage = 0;
                    } else if (entity.m_6095_().m_204039_(ACTagRegistry.RESISTS_RADIATION)) {
                        damage = damage * 0.25F;
                        fling = fling * 0.1F;
                        if (entity instanceof TremorzillaEntity) {
                            fling = 0;
                            damage = 0;
                        }
                    }
                    if (damage > 0) {
                        entity.m_6469_(ACDamageTypes.causeNukeDamage(this.m_9236_().m_9598_()), damage);
                    }
                }
                // Velocity is replaced, not added, with magnitude damage × 0.1 × fling. Size 1 and
                // 50 damage give 50 × 0.1 × 0.33 = 1.65 for mobs and 0.825 for players; when
                // damage ends at 0 the entity is stopped.
                entity.m_20256_(pushDirection.m_82490_(damage * 0.1F * fling));
                // Every living entity in the box gets Irradiated for 48000 ticks, at amplifier 1
                // up to size 1.5 and 2 above it, including those spared damage.
                entity.m_7292_(new MobEffectInstance(ACEffectRegistry.IRRADIATED.get(), 48000, this.getSize() <= 1.5F ? 1 : 2, false, false, true));
            }
        }
    }

    private int getChunksAffected(){
        return (int) Math.ceil(this.getSize());
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
    }

    private float calculateDamage(float dist, float max) {
        // Damage falls off linearly to zero at max and stays zero beyond it. Base damage is 100 up
        // to size 1.5, then rises by 400 per unit: size 2 gives 300. At half of max, size 1 gives
        // 50 before the config and wand multipliers.
        float falloff = Math.max(0, (max - dist) / max);
        float baseDmg = this.getSize() <= 1.5F ? 100 : 100 + (this.getSize() - 1.5F) * 400;
        return falloff * baseDmg;
    }

    @Override
    protected void m_8097_() {
        // Size stays 1 until setSize is called.
        this.f_19804_.m_135372_(SIZE, 1F);
    }

    public float getSize() {
        return this.f_19804_.m_135370_(SIZE);
    }

    public void setSize(float size) {
        this.f_19804_.m_135381_(SIZE, size);
    }

    public void setOwner(@Nullable LivingEntity livingEntity) {
        this.owner = livingEntity;
        this.ownerUUID = livingEntity == null ? null : livingEntity.m_20148_();
    }

    @Nullable
    public LivingEntity getOwner() {
        // Resolves the owner by UUID only on the server, and keeps retrying on later calls while
        // it is not found.
        if (this.owner == null && this.ownerUUID != null && this.m_9236_() instanceof ServerLevel) {
            Entity entity = ((ServerLevel) this.m_9236_()).m_8791_(this.ownerUUID);
            if (entity instanceof LivingEntity) {
                this.owner = (LivingEntity) entity;
            }
        }
        return this.owner;
    }

    @Override
    protected void m_7378_(CompoundTag compoundTag) {
        // Only extra damage round-trips through save data; size and owner are not written.
        if (compoundTag.m_128441_("ExtraDamage")) {
            this.extraDamage = compoundTag.m_128457_("ExtraDamage");
        }
    }

    @Override
    protected void m_7380_(CompoundTag compoundTag) {
        compoundTag.m_128350_("ExtraDamage", this.extraDamage);
    }

    public void setExtraDamage(float extraDamage){
        this.extraDamage = extraDamage;
    }

    public float getExtraDamage() {
        return this.extraDamage;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
