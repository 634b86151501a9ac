// Stand-in for Goety's Summoned.
package com.Polarice3.Goety.common.entities.ally;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.api.entities.ally.IServant;
import com.Polarice3.Goety.utils.MobUtil;

import java.util.*;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Summoned extends PathfinderMob implements IServant {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private LivingEntity cachedOwner;
    private boolean limitedLifespan;
    private int limitedLifeTicks;
    private boolean hostile;

    protected Summoned(EntityType<? extends Summoned> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(5, new FollowOwnerGoal(this, 1.0D, 12.0F, 4.0F));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new ServantHurtByTargetGoal(this));
        this.f_21346_.m_25352_(4, new HostileTargetGoal(this));
    }

    @Nullable
    @Override
    public LivingEntity getTrueOwner() {
        if (this.ownerUUID == null) {
            return null;
        }
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.m_8791_(this.ownerUUID);
            if (entity instanceof LivingEntity living) {
                this.cachedOwner = living;
                return living;
            }
        }
        return this.cachedOwner;
    }

    @Override
    public void setTrueOwner(@Nullable LivingEntity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    @Nullable
    public UUID getOwnerId() {
        return this.ownerUUID;
    }

    public void setOwnerId(@Nullable UUID uuid) {
        this.ownerUUID = uuid;
        if (this.cachedOwner != null && !this.cachedOwner.m_20148_().equals(uuid)) {
            this.cachedOwner = null;
        }
    }

    public boolean isOwnedBy(@Nullable LivingEntity entity) {
        return entity != null && entity.m_20148_().equals(this.ownerUUID);
    }

    public boolean isHostile() {
        return this.hostile;
    }

    public void setHostile(boolean hostile) {
        this.hostile = hostile;
    }

    public void setLimitedLife(int ticks) {
        this.limitedLifespan = true;
        this.limitedLifeTicks = ticks;
    }

    public boolean hasLimitedLife() {
        return this.limitedLifespan;
    }

    public int getLimitedLifeTicks() {
        return this.limitedLifeTicks;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_ && this.m_6084_()) {
            LivingEntity target = this.m_5448_();
            if (target != null && !this.isValidTarget(target)) {
                this.m_6710_(null);
            }
            if (this.limitedLifespan && --this.limitedLifeTicks <= 0) {
                this.m_6074_();
            }
        }
    }

    @Override
    public boolean m_7307_(Entity entity) {
        if (super.m_7307_(entity)) {
            return true;
        }
        if (entity instanceof IOwned owned && owned.getTrueOwner() == this) {
            return true;
        }
        LivingEntity owner = this.getTrueOwner();
        if (owner == null || owner == this) {
            return false;
        }
        if (entity == owner) {
            return true;
        }
        if (entity instanceof IOwned owned && owned.getTrueOwner() == owner) {
            return true;
        }
        return owner.m_7307_(entity);
    }

    public boolean isValidTarget(@Nullable LivingEntity target) {
        return target != null && target != this && target.m_6084_() && MobUtil.validEntity(target)
                && target != this.getTrueOwner() && !MobUtil.areAllies(this, target);
    }

    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        if (target != null && !this.isValidTarget(target)) {
            return;
        }
        super.m_6710_(target);
    }

    @Override
    public boolean m_7327_(Entity target) {
        return super.m_7327_(target);
    }

    public void dropEquipment(EquipmentSlot slot, ItemStack stack) {
        if (!stack.m_41619_() && !this.m_9236_().f_46443_) {
            this.m_19983_(stack);
        }
    }

    @Nullable
    protected InteractionResult equipWeaponFromOwner(Player player, InteractionHand hand, Predicate<ItemStack> accepted) {
        if (player != this.getTrueOwner() || !this.canHaveWeapon()) {
            return null;
        }
        ItemStack held = player.m_21120_(hand);
        if (held.m_41619_() || !accepted.test(held)) {
            return null;
        }
        if (!this.m_9236_().f_46443_) {
            ItemStack previous = this.m_21205_();
            this.m_8061_(EquipmentSlot.MAINHAND, held.m_255036_(1));
            this.dropEquipment(EquipmentSlot.MAINHAND, previous);
            this.m_21508_(EquipmentSlot.MAINHAND);
            if (!player.m_150110_().f_35937_) {
                held.m_41774_(1);
            }
        }
        return InteractionResult.SUCCESS;
    }

    protected boolean rangedStrike(LivingEntity target, float damage) {
        if (!this.m_142582_(target)) {
            return false;
        }
        return target.m_6469_(this.m_269291_().m_269333_(this), damage);
    }

    public int xpReward() {
        return this.f_21364_;
    }

    @Override
    public int getExperienceReward() {
        return this.getTrueOwner() instanceof Player ? 0 : this.xpReward();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        tag.m_128379_("Hostile", this.hostile);
        if (this.limitedLifespan) {
            tag.m_128405_("LifeTicks", this.limitedLifeTicks);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setOwnerId(tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null);
        this.hostile = tag.m_128471_("Hostile");
        if (tag.m_128441_("LifeTicks")) {
            this.setLimitedLife(tag.m_128451_("LifeTicks"));
        }
    }

    public static class WanderGoal extends WaterAvoidingRandomStrollGoal {
        private final PathfinderMob wanderer;

        public WanderGoal(PathfinderMob mob, double speed) {
            super(mob, speed);
            this.wanderer = mob;
        }

        @Override
        public boolean m_8036_() {
            return this.wanderer.m_5448_() == null && super.m_8036_();
        }
    }

    public static class FollowOwnerGoal extends Goal {
        private final Summoned summon;
        private final double speed;
        private final float startDistance;
        private final float stopDistance;
        private int repathDelay;

        public FollowOwnerGoal(Summoned summon, double speed, float startDistance, float stopDistance) {
            this.summon = summon;
            this.speed = speed;
            this.startDistance = startDistance;
            this.stopDistance = stopDistance;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Nullable
        private LivingEntity owner() {
            LivingEntity owner = this.summon.getTrueOwner();
            if (owner == null || this.summon.isHostile() || owner.m_5833_() || owner.m_9236_() != this.summon.m_9236_()) {
                return null;
            }
            return owner;
        }

        @Override
        public boolean m_8036_() {
            LivingEntity owner = this.owner();
            return owner != null && this.summon.m_5448_() == null
                    && this.summon.m_20280_(owner) > (double) (this.startDistance * this.startDistance);
        }

        @Override
        public boolean m_8045_() {
            LivingEntity owner = this.owner();
            return owner != null && this.summon.m_5448_() == null
                    && this.summon.m_20280_(owner) > (double) (this.stopDistance * this.stopDistance);
        }

        @Override
        public void m_8056_() {
            this.repathDelay = 0;
        }

        @Override
        public void m_8041_() {
            this.summon.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            LivingEntity owner = this.owner();
            if (owner == null) {
                return;
            }
            this.summon.m_21563_().m_24960_(owner, 10.0F, 30.0F);
            if (--this.repathDelay <= 0) {
                this.repathDelay = 10;

                if (this.summon.m_20280_(owner) >= 32.0D * 32.0D) {
                    this.summon.m_7678_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), this.summon.m_146908_(), this.summon.m_146909_());
                    this.summon.m_21573_().m_26573_();
                } else {
                    this.summon.m_21573_().m_5624_(owner, this.speed);
                }
            }
        }
    }

    public static class MeleeGoal extends Goal {
        protected final PathfinderMob mob;
        private final double speed;
        private int attackCooldown;
        private int repathDelay;

        public MeleeGoal(PathfinderMob mob, double speed) {
            this.mob = mob;
            this.speed = speed;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.mob.m_5448_();
            return target != null && target.m_6084_();
        }

        @Override
        public boolean m_8045_() {
            return this.m_8036_();
        }

        @Override
        public void m_8056_() {
            this.repathDelay = 0;
            this.attackCooldown = 0;
        }

        @Override
        public void m_8041_() {
            this.mob.m_21573_().m_26573_();
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        protected double reachSqr(LivingEntity target) {
            return this.mob.m_20205_() * 2.0F * this.mob.m_20205_() * 2.0F + target.m_20205_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.mob.m_5448_();
            if (target == null) {
                return;
            }
            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            if (--this.repathDelay <= 0) {
                this.repathDelay = 10;
                this.mob.m_21573_().m_5624_(target, this.speed);
            }
            this.attackCooldown = Math.max(0, this.attackCooldown - 1);
            if (this.attackCooldown <= 0 && this.mob.m_20280_(target) <= this.reachSqr(target)) {
                this.attackCooldown = 20;
                this.mob.m_6674_(InteractionHand.MAIN_HAND);
                this.mob.m_7327_(target);
            }
        }
    }

    public abstract static class ServantTargetGoal extends Goal {
        protected final Summoned summon;
        @Nullable
        private LivingEntity candidate;

        private int lastTimestamp = Integer.MIN_VALUE;

        protected ServantTargetGoal(Summoned summon) {
            this.summon = summon;
            this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        }

        @Nullable
        protected abstract LivingEntity findCandidate();

        protected abstract int candidateTimestamp();

        @Override
        public boolean m_8036_() {
            LivingEntity found = this.findCandidate();
            if (found == null || this.candidateTimestamp() == this.lastTimestamp || !this.summon.isValidTarget(found)) {
                return false;
            }
            this.candidate = found;
            return true;
        }

        @Override
        public void m_8056_() {
            this.lastTimestamp = this.candidateTimestamp();
            this.summon.m_6710_(this.candidate);
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = this.summon.m_5448_();
            return target != null && target == this.candidate && this.summon.isValidTarget(target);
        }

        @Override
        public void m_8041_() {
            if (this.summon.m_5448_() == this.candidate) {
                this.summon.m_6710_(null);
            }
            this.candidate = null;
        }
    }

    public static class OwnerHurtByTargetGoal extends ServantTargetGoal {
        public OwnerHurtByTargetGoal(Summoned summon) {
            super(summon);
        }

        @Nullable
        @Override
        protected LivingEntity findCandidate() {
            LivingEntity owner = this.summon.getTrueOwner();
            return owner == null || this.summon.isHostile() ? null : owner.m_21188_();
        }

        @Override
        protected int candidateTimestamp() {
            LivingEntity owner = this.summon.getTrueOwner();
            return owner == null ? 0 : owner.m_21213_();
        }
    }

    public static class OwnerHurtTargetGoal extends ServantTargetGoal {
        public OwnerHurtTargetGoal(Summoned summon) {
            super(summon);
        }

        @Nullable
        @Override
        protected LivingEntity findCandidate() {
            LivingEntity owner = this.summon.getTrueOwner();
            return owner == null || this.summon.isHostile() ? null : owner.m_21214_();
        }

        @Override
        protected int candidateTimestamp() {
            LivingEntity owner = this.summon.getTrueOwner();
            return owner == null ? 0 : owner.m_21215_();
        }
    }

    public static class ServantHurtByTargetGoal extends ServantTargetGoal {
        public ServantHurtByTargetGoal(Summoned summon) {
            super(summon);
        }

        @Nullable
        @Override
        protected LivingEntity findCandidate() {
            return this.summon.m_21188_();
        }

        @Override
        protected int candidateTimestamp() {
            return this.summon.m_21213_();
        }
    }

    public static class HostileTargetGoal extends Goal {
        private final Summoned summon;
        @Nullable
        private Player candidate;

        public HostileTargetGoal(Summoned summon) {
            this.summon = summon;
            this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        }

        @Override
        public boolean m_8036_() {
            if (!this.summon.isHostile() || this.summon.m_5448_() != null) {
                return false;
            }
            double range = this.summon.m_21133_(Attributes.f_22277_);
            List<Player> players = this.summon.m_9236_().m_45976_(Player.class, this.summon.m_20191_().m_82400_(range));
            Player nearest = null;
            for (Player player : players) {
                if (this.summon.isValidTarget(player) && this.summon.m_142582_(player)
                        && (nearest == null || this.summon.m_20280_(player) < this.summon.m_20280_(nearest))) {
                    nearest = player;
                }
            }
            this.candidate = nearest;
            return nearest != null;
        }

        @Override
        public void m_8056_() {
            this.summon.m_6710_(this.candidate);
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = this.summon.m_5448_();
            return target != null && target == this.candidate && this.summon.isValidTarget(target);
        }

        @Override
        public void m_8041_() {
            if (this.summon.m_5448_() == this.candidate) {
                this.summon.m_6710_(null);
            }
            this.candidate = null;
        }
    }
}
