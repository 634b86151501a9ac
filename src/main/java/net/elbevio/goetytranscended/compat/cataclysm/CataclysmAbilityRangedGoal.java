/*
 * Drives a mob that holds a ranged Cataclysm weapon. It approaches the target until close and seen
 * long enough, then stops and strafes while facing it, and fires through
 * CataclysmAbilityAttack.performRanged. Firing is a wind-up using the weapon hand, released after
 * 20 ticks of use while the target is visible, followed by a cooldown held in attackTime.
 */
package net.elbevio.goetytranscended.compat.cataclysm;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;

public class CataclysmAbilityRangedGoal<T extends Mob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private int attackIntervalMin;
    /**
     * Stored squared so it compares directly with squared distances: radius 15 stores 225.
     */
    private final float attackRadiusSqr;
    private int attackTime = -1;
    /**
     * Positive values count consecutive ticks the target was seen and negative values ticks it was
     * not; the count restarts at zero on each change.
     */
    private int seeTime;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    private int strafingTime = -1;

    public CataclysmAbilityRangedGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public void setMinAttackInterval(int attackCooldown) {
        this.attackIntervalMin = attackCooldown;
    }

    public boolean m_8036_() {
        return this.mob.m_5448_() != null && this.isHoldingRangedWeapon();
    }

    private boolean isHoldingRangedWeapon() {
        return CataclysmAdvancedWeaponUtil.isRangedWeapon(this.mob.m_21205_()) || CataclysmAdvancedWeaponUtil.isRangedWeapon(this.mob.m_21206_());
    }

    // The hand holding the ranged weapon draws and fires, even when the other holds a melee one.
    private InteractionHand getRangedWeaponHand() {
        return CataclysmAdvancedWeaponUtil.isRangedWeapon(this.mob.m_21205_()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
    }

    public boolean m_8045_() {
        // Keeps running while navigation is still busy even when the start test fails, but never
        // without a ranged weapon in either hand.
        return (this.m_8036_() || !this.mob.m_21573_().m_26571_()) && this.isHoldingRangedWeapon();
    }

    public void m_8056_() {
        super.m_8056_();
        this.mob.m_21561_(true);
    }

    public void m_8041_() {
        super.m_8041_();
        this.mob.m_21561_(false);
        this.seeTime = 0;
        this.attackTime = -1;
        this.mob.m_5810_();
    }

    public boolean m_183429_() {
        return true;
    }

    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) return;

        double distSqr = this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean canSee = this.mob.m_21574_().m_148306_(target);
        boolean lastSee = seeTime > 0;
        if (canSee != lastSee) seeTime = 0;
        seeTime = canSee ? seeTime + 1 : seeTime - 1;

        // Strafing starts only within the attack radius after 20 seen ticks; otherwise the mob
        // paths toward the target and strafingTime goes back to -1, which also switches off the
        // strafe block below.
        if (distSqr > attackRadiusSqr || seeTime < 20) {
            this.mob.m_21573_().m_5624_(target, this.speedModifier);
            strafingTime = -1;
        } else {
            this.mob.m_21573_().m_26573_();
            ++strafingTime;
        }

        // Every 20 strafing ticks, each direction flips with a 30% chance.
        if (this.strafingTime >= 20) {
            if (this.mob.m_217043_().m_188501_() < 0.3) {
                this.strafingClockwise = !this.strafingClockwise;
            }

            if (this.mob.m_217043_().m_188501_() < 0.3) {
                this.strafingBackwards = !this.strafingBackwards;
            }

            this.strafingTime = 0;
        }

        if (this.strafingTime > -1) {
            // The thresholds apply to squared distance, so with radius 15 the mob is forced
            // forward beyond about 13 blocks and backward inside 7.5.
            if (distSqr > this.attackRadiusSqr * 0.75F) {
                this.strafingBackwards = false;
            } else if (distSqr < this.attackRadiusSqr * 0.25F) {
                this.strafingBackwards = true;
            }

            this.mob.m_21566_().m_24988_(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
            if (this.mob.m_275832_() instanceof Mob vehicle) {
                vehicle.m_21391_(target, 30.0f, 30.0f);
            }

            this.mob.m_21391_(target, 30.0f, 30.0f);
        } else {
            this.mob.m_21563_().m_24960_(target, 30.0f, 30.0f);
        }

        if (this.mob.m_6117_()) {
            // A use is dropped once sight has been lost for more than 60 ticks; with sight and at
            // least 20 ticks of use it fires, and the cooldown resets to attackIntervalMin.
            if (!canSee && this.seeTime < -60) {
                this.mob.m_5810_();
            } else if (canSee && this.mob.m_21252_() >= 20) {
                this.mob.m_5810_();
                ItemStack stack = this.mob.m_21120_(this.getRangedWeaponHand());
                CataclysmAbilityAttack.performRanged(this.mob, target, stack);
                this.attackTime = this.attackIntervalMin;
            }
        } else if (--this.attackTime <= 0 && this.seeTime >= -60) {
            this.mob.m_6672_(this.getRangedWeaponHand());
        }
    }
}
