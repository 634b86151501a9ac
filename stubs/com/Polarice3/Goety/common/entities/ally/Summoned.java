// Stand-in for Goety's Summoned.
package com.Polarice3.Goety.common.entities.ally;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.api.entities.ally.IServant;
import com.Polarice3.Goety.utils.MobUtil;

import java.util.*;
import java.util.function.*;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Summoned extends PathfinderMob implements IServant {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private LivingEntity owner;
    private int limitedLifeTicks = -1;
    private boolean hostile;

    protected Summoned(EntityType<? extends Summoned> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(5, new FollowOwnerGoal(this));
        this.f_21346_.m_25352_(1, new RetaliateGoal(this, this::friendlyOwner, false));
        this.f_21346_.m_25352_(2, new RetaliateGoal(this, this::friendlyOwner, true));
        this.f_21346_.m_25352_(3, new RetaliateGoal(this, () -> this, false));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true) {
            @Override
            public boolean m_8036_() {
                return Summoned.this.hostile && Summoned.this.m_5448_() == null && super.m_8036_();
            }
        });
    }

    @Nullable
    @Override
    public LivingEntity getTrueOwner() {
        if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel level && level.m_8791_(this.ownerUUID) instanceof LivingEntity living) {
            this.owner = living;
        }
        return this.owner;
    }

    @Override
    public void setTrueOwner(@Nullable LivingEntity owner) {
        this.owner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    @Nullable
    private LivingEntity friendlyOwner() {
        return this.hostile ? null : this.getTrueOwner();
    }

    public boolean isHostile() {
        return this.hostile;
    }

    public void setHostile(boolean hostile) {
        this.hostile = hostile;
    }

    public void setLimitedLife(int ticks) {
        this.limitedLifeTicks = ticks;
    }

    public int getLimitedLifeTicks() {
        return this.limitedLifeTicks;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_ && this.m_6084_()) {
            if (this.m_5448_() != null && !this.isValidTarget(this.m_5448_())) {
                this.m_6710_(null);
            }
            // -1 means an unlimited life
            if (this.limitedLifeTicks >= 0 && --this.limitedLifeTicks <= 0) {
                this.m_6074_();
            }
        }
    }

    @Override
    public boolean m_7307_(Entity entity) {
        if (super.m_7307_(entity) || entity instanceof IOwned owned && owned.getTrueOwner() == this) {
            return true;
        }
        LivingEntity owner = this.getTrueOwner();
        if (owner == null || owner == this) {
            return false;
        }
        return entity == owner || entity instanceof IOwned owned && owned.getTrueOwner() == owner || owner.m_7307_(entity);
    }

    public boolean isValidTarget(@Nullable LivingEntity target) {
        return target != null && target != this && MobUtil.validEntity(target) && target != this.getTrueOwner()
                && !MobUtil.areAllies(this, target);
    }

    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        if (target == null || this.isValidTarget(target)) {
            super.m_6710_(target);
        }
    }

    // Declared here as the mixins inject into it.
    @Override
    public boolean m_7327_(Entity target) {
        return super.m_7327_(target);
    }

    public void dropEquipment(EquipmentSlot slot, ItemStack stack) {
        if (!stack.m_41619_() && !this.m_9236_().f_46443_) {
            this.m_19983_(stack);
        }
    }

    // The owner hands over the held item if it passes `accepted`; null when nothing was equipped.
    @Nullable
    protected InteractionResult equipWeaponFromOwner(Player player, InteractionHand hand, Predicate<ItemStack> accepted) {
        ItemStack held = player.m_21120_(hand);
        if (player != this.getTrueOwner() || !this.canHaveWeapon() || held.m_41619_() || !accepted.test(held)) {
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

    public int xpReward() {
        return this.f_21364_;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        tag.m_128405_("LifeTicks", this.limitedLifeTicks);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.ownerUUID = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
        this.owner = null;
        if (tag.m_128441_("LifeTicks")) {
            this.limitedLifeTicks = tag.m_128451_("LifeTicks");
        }
    }

    public static class WanderGoal extends WaterAvoidingRandomStrollGoal {
        public WanderGoal(PathfinderMob mob, double speed) {
            super(mob, speed);
        }

        @Override
        public boolean m_8036_() {
            return this.f_25725_.m_5448_() == null && super.m_8036_();
        }
    }

    // Walks to a friendly owner more than 12 blocks away until within 4, teleporting past 32.
    private static class FollowOwnerGoal extends Goal {
        private final Summoned summon;
        private int repathDelay;

        FollowOwnerGoal(Summoned summon) {
            this.summon = summon;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Nullable
        private LivingEntity owner(double distance) {
            LivingEntity owner = this.summon.friendlyOwner();
            boolean far = owner != null && !owner.m_5833_() && owner.m_9236_() == this.summon.m_9236_()
                    && this.summon.m_20280_(owner) > distance * distance;
            return far && this.summon.m_5448_() == null ? owner : null;
        }

        @Override
        public boolean m_8036_() {
            return this.owner(12.0D) != null;
        }

        @Override
        public boolean m_8045_() {
            return this.owner(4.0D) != null;
        }

        @Override
        public void m_8041_() {
            this.repathDelay = 0;
            this.summon.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            LivingEntity owner = this.owner(4.0D);
            if (owner == null) {
                return;
            }
            this.summon.m_21563_().m_24960_(owner, 10.0F, 30.0F);
            if (--this.repathDelay > 0) {
                return;
            }
            this.repathDelay = 10;
            if (this.summon.m_20280_(owner) >= 32.0D * 32.0D) {
                this.summon.m_7678_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), this.summon.m_146908_(), this.summon.m_146909_());
                this.summon.m_21573_().m_26573_();
            } else {
                this.summon.m_21573_().m_5624_(owner, 1.0D);
            }
        }
    }

    // Targets the attacker (or, with `victim`, the last victim) of the watched entity, once per new hit.
    private static class RetaliateGoal extends TargetGoal {
        private final Supplier<LivingEntity> watched;
        private final boolean victim;
        @Nullable
        private LivingEntity candidate;
        private int lastTimestamp = Integer.MIN_VALUE;

        RetaliateGoal(Summoned summon, Supplier<LivingEntity> watched, boolean victim) {
            super(summon, false);
            this.watched = watched;
            this.victim = victim;
            this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity watched = this.watched.get();
            if (watched == null) {
                return false;
            }
            int timestamp = this.victim ? watched.m_21215_() : watched.m_21213_();
            this.candidate = this.victim ? watched.m_21214_() : watched.m_21188_();
            if (timestamp == this.lastTimestamp || !((Summoned) this.f_26135_).isValidTarget(this.candidate)) {
                return false;
            }
            this.lastTimestamp = timestamp;
            return true;
        }

        @Override
        public void m_8056_() {
            this.f_26135_.m_6710_(this.candidate);
            super.m_8056_();
        }
    }
}
