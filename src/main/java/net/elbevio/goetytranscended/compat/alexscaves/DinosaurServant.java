/*
 * A Goety summoned servant with Alex's Caves dinosaur hooks keeps four synched values, registered
 * in m_8097_ and saved under the Command, Egg and AltSkin tags: dancing, egg, command and alt
 * skin. Each m_8119_ tick copies the progress counters into their prev fields. It then ends
 * dancing when the jukebox position is missing or invalid, and steps dance and egg-burying
 * progress by one toward 0 or 5. The get*Progress methods interpolate those pairs for rendering.
 * Entity events 77 and 78 toggle egg burying, while 82 and 83 spawn transformation particles.
 */
package net.elbevio.goetytranscended.compat.alexscaves;

import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.github.alexmodguy.alexscaves.client.particle.ACParticleRegistry;
import com.github.alexmodguy.alexscaves.server.block.ACBlockRegistry;
import com.github.alexmodguy.alexscaves.server.entity.util.RidingMeterMount;
import com.github.alexmodguy.alexscaves.server.item.ACItemRegistry;
import com.github.alexmodguy.alexscaves.server.misc.ACAdvancementTriggerRegistry;
import com.github.alexmodguy.alexscaves.server.misc.ACMath;
import com.github.alexthe666.citadel.server.entity.IDancesToJukebox;
import com.github.alexthe666.citadel.server.entity.pathfinding.raycoms.IAdvancedPathingMob;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

@SuppressWarnings("unchecked")
public class DinosaurServant extends Summoned implements IDancesToJukebox, IAdvancedPathingMob, RidingMeterMount {

    private static final EntityDataAccessor<Boolean> DANCING = SynchedEntityData.m_135353_(DinosaurServant.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> HAS_EGG = SynchedEntityData.m_135353_(DinosaurServant.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> COMMAND = SynchedEntityData.m_135353_(DinosaurServant.class, EntityDataSerializers.f_135028_);

    private static final EntityDataAccessor<Integer> ALT_SKIN = SynchedEntityData.m_135353_(DinosaurServant.class, EntityDataSerializers.f_135028_);
    public float prevDanceProgress;
    public float danceProgress;
    /**
     * Null means no jukebox; set through setJukeboxPos and cleared by m_8119_ once the checks
     * fail.
     */
    private BlockPos jukeboxPosition;

    private float prevSitProgress;
    private float sitProgress;

    private float prevBuryEggsProgress;
    private float buryEggsProgress;
    /**
     * Changed only by entity events 77 (true) and 78 (false) in m_7822_.
     */
    public boolean buryingEggs;

    public DinosaurServant(EntityType type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DANCING, false);
        this.f_19804_.m_135372_(HAS_EGG, false);
        this.f_19804_.m_135372_(COMMAND, 0);
        this.f_19804_.m_135372_(ALT_SKIN, 0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        prevDanceProgress = danceProgress;
        prevSitProgress = sitProgress;
        prevBuryEggsProgress = buryEggsProgress;
        // Dancing stops and the position is dropped when there is no position, when m_203195_
        // fails for the 15.0 range from this entity, or when the block there is not
        // Blocks.f_50131_.
        if (this.jukeboxPosition == null || !this.jukeboxPosition.m_203195_(this.m_20182_(), 15.0D) || !this.m_9236_().m_8055_(this.jukeboxPosition).m_60713_(Blocks.f_50131_)) {
            this.setDancing(false);
            this.jukeboxPosition = null;
        }
        // Progress moves one per tick and stays within 0 to 5, so a full fade in or out takes five
        // ticks.
        if (isDancing() && danceProgress < 5F) {
            danceProgress += 1F;
        }
        if (!isDancing() && danceProgress > 0F) {
            danceProgress -= 1F;
        }
        if (buryingEggs && buryEggsProgress < 5F) {
            buryEggsProgress += 1F;
        }
        if (!buryingEggs && buryEggsProgress > 0F) {
            buryEggsProgress -= 1F;
        }
    }

    public float maxSitTicks() {
        return 10.0F;
    }

    public boolean isDancing() {
        return this.f_19804_.m_135370_(DANCING);
    }

    public void setDancing(boolean dancing) {
        this.f_19804_.m_135381_(DANCING, dancing);
    }

    public boolean hasEgg() {
        return this.f_19804_.m_135370_(HAS_EGG);
    }

    public void setHasEgg(boolean hasEgg) {
        this.f_19804_.m_135381_(HAS_EGG, hasEgg);
    }

    public int getCommand() {
        return this.f_19804_.m_135370_(COMMAND);
    }

    public void setCommand(int command) {
        this.f_19804_.m_135381_(COMMAND, command);
    }

    public int getAltSkin() {
        return this.f_19804_.m_135370_(ALT_SKIN);
    }

    public void setAltSkin(int variant) {
        this.f_19804_.m_135381_(ALT_SKIN, variant);
    }

    public void m_6818_(BlockPos jukebox, boolean partying) {
        // Forwards to onClientPlayMusicDisc with this entity's m_19879_ value.
        this.onClientPlayMusicDisc(this.m_19879_(), jukebox, partying);
    }

    public void setJukeboxPos(BlockPos blockPos) {
        this.jukeboxPosition = blockPos;
    }

    public float getDanceProgress(float partialTick) {
        // Blends last tick's and this tick's counters, then scales 0 to 5 onto 0 to 1: prev 3,
        // current 4, partialTick 0.5 gives 3.5 times 0.2, or 0.7.
        return (prevDanceProgress + (danceProgress - prevDanceProgress) * partialTick) * 0.2F;
    }

    public float getSitProgress(float partialTick) {
        // Unlike dance and burying, this divides by maxSitTicks (10), so a counter of 5 maps to
        // 0.5.
        return (prevSitProgress + (sitProgress - prevSitProgress) * partialTick) / maxSitTicks();
    }

    public float getBuryEggsProgress(float partialTick) {
        return (prevBuryEggsProgress + (buryEggsProgress - prevBuryEggsProgress) * partialTick) * 0.2F;
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // While dancing, any current path is stopped and the travel vector zeroed; super still
        // runs so the usual movement update happens with no input.
        if (isDancing()) {
            if (this.m_21573_().m_26570_() != null) {
                this.m_21573_().m_26573_();
            }
            travelVector = Vec3.f_82478_;
        }
        super.m_7023_(travelVector);
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("Command", this.getCommand());
        compound.m_128379_("Egg", this.hasEgg());
        compound.m_128405_("AltSkin", this.getAltSkin());

    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setCommand(compound.m_128451_("Command"));
        this.setHasEgg(compound.m_128471_("Egg"));
        int variant = compound.m_128451_("AltSkin");
        // A true Retro tag overrides whatever AltSkin was stored with skin 1.
        if (compound.m_128441_("Retro") && compound.m_128471_("Retro")) {
            variant = 1;
        }
        this.setAltSkin(variant);
    }

    public boolean tamesFromHatching() {
        return false;
    }

    public boolean hasRidingMeter() {
        return false;
    }

    public float getMeterAmount() {
        return 0;
    }

    protected void clampRotation(LivingEntity passenger, float angle) {
        passenger.m_5618_(m_146908_());
        // Example: a wrapped difference of 50 with angle 30 clamps to 30, so 20 is subtracted from
        // f_19859_, f_20884_ and the passenger's m_146908_ value before m_5616_ copies it.
        float wrapped = Mth.m_14177_(passenger.m_146908_() - this.m_146908_());
        float clampedYaw = Mth.m_14036_(wrapped, -angle, angle);
        passenger.f_19859_ += clampedYaw - wrapped;
        passenger.f_20884_ += clampedYaw - wrapped;
        passenger.m_146922_(passenger.m_146908_() + clampedYaw - wrapped);
        passenger.m_5616_(passenger.m_146908_());
    }

    public void onLayEggTick(BlockPos eggPos, int eggLayTime) {
        // eggPos and eggLayTime are ignored; the byte 77 sent through m_7605_ is the event m_7822_
        // treats as the start of burying.
        this.f_267362_.m_267566_(0.5F, 0.4F);
        this.m_9236_().m_7605_(this, (byte) 77);
    }

    public void m_7822_(byte id) {
        if (id == 77) {
            buryingEggs = true;
            float scale = m_20205_() * 0.55F;
            // Count is (5 to 9) times scale: an m_20205_ of 2 gives scale 1.1, and a roll of 3
            // gives 8.8, so the loop runs nine times.
            float particleAmount = (5 + this.f_19796_.m_188503_(5)) * scale;
            for (int i = 0; i < particleAmount; i++) {
                double xSpeed = (this.m_217043_().m_188501_() - 0.5F) * 0.7D;
                double ySpeed = this.m_217043_().m_188501_() * 0.7D + 0.8F;
                double zSpeed = (this.m_217043_().m_188501_() - 0.5F) * 0.7D;
                // Each particle gets an equal share of a full turn starting at f_20883_, converted
                // from degrees to radians, and sits on a circle of radius scale.
                float ang = 0.017453292F * (this.f_20883_ + (i / particleAmount) * 360F);
                double offsetX = scale * Mth.m_14031_((float) (Math.PI + ang));
                double offsetY = 1.2F;
                double offsetZ = scale * Mth.m_14089_(ang);
                // The point 1.2 above the entity is floored to block coordinates and dropped to
                // the ground found by ACMath.getGroundBelowPosition; the block under that supplies
                // the particle texture.
                BlockPos down = BlockPos.m_274446_(ACMath.getGroundBelowPosition(this.m_9236_(), new Vec3(Mth.m_14107_(this.m_20185_() + offsetX), Mth.m_14107_(this.m_20186_() + offsetY), Mth.m_14107_(this.m_20189_() + offsetZ))));
                BlockState belowState = this.m_9236_().m_8055_(down.m_7495_());
                // Particles are spawned only when f_46443_ is true for the level and m_280296_
                // holds for that block, so elsewhere the event just sets buryingEggs.
                if (belowState.m_280296_() && this.m_9236_().f_46443_) {
                    this.m_9236_().m_6493_(new BlockParticleOption(ParticleTypes.f_123794_, belowState), true, this.m_20185_() + offsetX, down.m_123342_(), this.m_20189_() + offsetZ, xSpeed, ySpeed, zSpeed);
                }
            }
        } else if (id == 78) {
            buryingEggs = false;
        } else if (id == 82 || id == 83) {
            ParticleOptions particle;
            if (id == 82) {
                particle = ACParticleRegistry.DINOSAUR_TRANSFORMATION_AMBER.get();
            } else {
                particle = ACParticleRegistry.DINOSAUR_TRANSFORMATION_TECTONIC.get();
            }
            // Spawns 15 to 19 particles at mid-height, passing m_19879_ in the first speed slot
            // and zero in the others.
            for (int i = 0; i < 15 + this.m_9236_().f_46441_.m_188503_(5); i++) {
                this.m_9236_().m_7106_(particle, this.m_20185_(), this.m_20227_(0.5D), this.m_20189_(), this.m_19879_(), 0, 0);
            }
        } else {
            // Every other event byte goes to Summoned.
            super.m_7822_(id);
        }
    }

    public boolean onFeedMixture(ItemStack movementMixture, Player player) {
        return false;
    }

    public int getAltSkinForItem(ItemStack stack) {
        // Amber curiosity maps to skin 1 and tectonic shard to 2, matching events 82 and 83; any
        // other item gives 0.
        if (stack.m_150930_(ACItemRegistry.AMBER_CURIOSITY.get())) {
            return 1;
        }
        if (stack.m_150930_(ACItemRegistry.TECTONIC_SHARD.get())) {
            return 2;
        }
        return 0;
    }

    public BlockState createEggBeddingBlockState() {
        return ACBlockRegistry.FERN_THATCH.get().m_49966_();
    }

    public boolean m_7998_(Entity vehicle, boolean force) {
        boolean mounted = super.m_7998_(vehicle, force);
        // Counts distinct entity types, not individual servants, among DinosaurServants within 30
        // blocks that ride minecarts, this one included; five servants of a single type count
        // once.
        if (mounted && vehicle instanceof AbstractMinecart) {
            List<EntityType> duplicateCheckList = new ArrayList<>();
            double range = 30D;
            int duplicateAmount = 5;
            for (DinosaurServant dinosaur : this.m_9236_().m_45976_(DinosaurServant.class, m_20191_().m_82377_(range, range, range))) {
                if (dinosaur.m_20201_() instanceof AbstractMinecart && !duplicateCheckList.contains(dinosaur.m_6095_())) {
                    duplicateCheckList.add(dinosaur.m_6095_());
                }
            }
            if (duplicateCheckList.size() >= duplicateAmount) {
                for (Player player : this.m_9236_().m_45976_(Player.class, m_20191_().m_82400_(range))) {
                    // The player search box is a cube, so this distance test trims it to a
                    // 30-block sphere.
                    if (player.m_20270_(this) < range) {
                        ACAdvancementTriggerRegistry.DINOSAURS_MINECART.triggerForEntity(player);
                    }
                }
            }
        }
        return mounted;
    }

    public boolean canOwnerMount(Player player) {
        return false;
    }

    public boolean canOwnerCommand(Player playerEntity) {
        return false;
    }

    public boolean stopTickingPathing() {
        // Path ticking halts while m_20160_ is true or the servant is dancing, which keeps
        // navigation from fighting the zeroed travel vector.
        return this.m_20160_() || this.isDancing();
    }
}
