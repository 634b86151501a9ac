/*
 * Gives a Mob that can make ranged attacks a bow-style attack loop that only runs while it holds a
 * Cataclysm weapon. Each m_8037_ tick updates a signed line-of-sight counter, then either paths
 * toward the target or stops and strafes once it is in range and has seen it long enough. It also
 * keeps the look aimed at the target and manages the item-use cycle. A shot fires through m_6504_
 * after 20 ticks of use. After each shot attackTime counts down the cooldown before m_6672_ starts
 * using the weapon again.
 */
package net.elbevio.goetytranscended.compat.cataclysm;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.BowItem;

/**
 * Cataclysm-weapon counterpart of vanilla's {@code RangedBowAttackGoal}: the same
 * walk/strafe-around-the-target loop, but it only runs while this mob is holding a
 * Cataclysm weapon (Cursed Bow or Wrath of the Desert) and uses the hand holding it.
 */
public class CataclysmRangedAttackGoal<T extends Mob & RangedAttackMob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private int attackIntervalMin;
    private final float attackRadiusSqr;
    /**
     * Starts at -1 so, on the first tick without item use, the pre-decrement already gives a value
     * at or below 0 and use can begin at once.
     */
    private int attackTime = -1;
    /**
     * Positive values count consecutive ticks with line of sight; negative values count
     * consecutive ticks without it.
     */
    private int seeTime;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    /**
     * -1 means not strafing; from 0 upward it counts strafing ticks toward the next chance to
     * change direction.
     */
    private int strafingTime = -1;

    public CataclysmRangedAttackGoal(T mob, double speedModifier, int attackIntervalMin,
                                     float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        // Stored squared so it can be compared directly with the squared distance from m_20275_;
        // for example, a radius of 15 gives 225.
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Only takes effect at the next shot, when attackTime is reset to this value.
     */
    public void setMinAttackInterval(int attackCooldown) {
        this.attackIntervalMin = attackCooldown;
    }

    public boolean m_8036_() {
        return this.mob.m_5448_() != null && isHoldingCataclysmWeapon();
    }

    protected boolean isHoldingCataclysmWeapon() {
        return CataclysmWeaponUtil.isCataclysmWeapon(this.mob.m_21205_())
                || CataclysmWeaponUtil.isCataclysmWeapon(this.mob.m_21206_());
    }

    public boolean m_8045_() {
        // Navigation being active can keep the goal running without a target, but it always stops
        // once neither hand holds a Cataclysm weapon.
        return (this.m_8036_() || !this.mob.m_21573_().m_26571_()) && isHoldingCataclysmWeapon();
    }

    public void m_8056_() {
        super.m_8056_();
        this.mob.m_21561_(true);
    }

    public void m_8041_() {
        super.m_8041_();
        this.mob.m_21561_(false);
        this.seeTime = 0;
        // Back to -1 so the next run can begin using the weapon on its first eligible tick.
        this.attackTime = -1;
        this.mob.m_5810_();
    }

    public boolean m_183429_() {
        return true;
    }

    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target != null) {
            double distanceSqr = this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            boolean hasLineOfSight = this.mob.m_21574_().m_148306_(target);
            boolean couldSee = this.seeTime > 0;
            // When sight is gained or lost, the counter restarts from 0, so it never carries a
            // count from the other state.
            if (hasLineOfSight != couldSee) {
                this.seeTime = 0;
            }

            if (hasLineOfSight) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            // The mob holds position only when in range and after at least 20 consecutive ticks
            // with sight; otherwise it paths to the target and strafing resets to -1.
            if (distanceSqr <= this.attackRadiusSqr && this.seeTime >= 20) {
                this.mob.m_21573_().m_26573_();
                ++this.strafingTime;
            } else {
                this.mob.m_21573_().m_5624_(target, this.speedModifier);
                this.strafingTime = -1;
            }

            // Every 20 strafing ticks, each direction flips independently with a 30% chance.
            if (this.strafingTime >= 20) {
                if (this.mob.m_217043_().m_188501_() < 0.3D) {
                    this.strafingClockwise = !this.strafingClockwise;
                }

                if (this.mob.m_217043_().m_188501_() < 0.3D) {
                    this.strafingBackwards = !this.strafingBackwards;
                }

                this.strafingTime = 0;
            }

            if (this.strafingTime > -1) {
                // With a squared radius of 225, a squared distance above 168.75 forces forward
                // strafing and one below 56.25 forces backward strafing.
                if (distanceSqr > this.attackRadiusSqr * 0.75F) {
                    this.strafingBackwards = false;
                } else if (distanceSqr < this.attackRadiusSqr * 0.25F) {
                    this.strafingBackwards = true;
                }

                this.mob.m_21566_().m_24988_(this.strafingBackwards ? -0.5F : 0.5F,
                        this.strafingClockwise ? 0.5F : -0.5F);
                if (this.mob.m_275832_() instanceof Mob vehicle) {
                    vehicle.m_21391_(target, 30.0F, 30.0F);
                }

                this.mob.m_21391_(target, 30.0F, 30.0F);
            } else {
                this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            }

            if (this.mob.m_6117_()) {
                // Use is cancelled only after sight has been lost for more than 60 ticks.
                if (!hasLineOfSight && this.seeTime < -60) {
                    this.mob.m_5810_();
                } else if (hasLineOfSight) {
                    int ticksUsingItem = this.mob.m_21252_();
                    // The shot's power is derived from the ticks of use through BowItem.m_40661_.
                    if (ticksUsingItem >= 20) {
                        this.mob.m_5810_();
                        this.mob.m_6504_(target, BowItem.m_40661_(ticksUsingItem));
                        this.attackTime = this.attackIntervalMin;
                    }
                }
            } else if (--this.attackTime <= 0 && this.seeTime >= -60) {
                // Picks the hand holding the weapon, so a weapon held only in the off hand is used
                // from there.
                this.mob.m_6672_(CataclysmWeaponUtil.getWeaponHand(this.mob));
            }
        }
    }
}
