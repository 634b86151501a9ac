/*
 * Gives a summoned caniac a custom attack goal that picks one of three moves each tick from its
 * squared distance to the target: it spins in melee reach, lunges from 4 to 10 blocks, or
 * otherwise walks toward the target. CaniacAttackGoal keeps its counters between ticks. A lunge
 * that has started runs out its 15 ticks before any other branch is checked. The 60-tick lunge
 * cooldown counts down only on ticks where the goal runs with a target.
 */
package net.elbevio.goetytranscended.entities.servants;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.elbevio.goetytranscended.config.GTAttributesConfig;

/**
 * Servant form of the Alex's Caves caniac: whirls its arms into a target that stands close and
 * lunges at one a few blocks off.
 */
public class CaniacServant extends Summoned {
    public CaniacServant(EntityType<? extends CaniacServant> type, Level level) {
        super(type, level);
    }

    /**
     * Most values come from GTAttributesConfig and are read each time this builder is built; only
     * the 0.3 entry is fixed here.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, GTAttributesConfig.CaniacServantHealth.get())
                .m_22268_(Attributes.f_22284_, GTAttributesConfig.CaniacServantArmor.get())
                .m_22268_(Attributes.f_22277_, GTAttributesConfig.CaniacServantFollowRange.get())
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, GTAttributesConfig.CaniacServantDamage.get());
    }

    @Override
    protected void m_8099_() {
        // The superclass goals go in first. Lower priority numbers win, so the float goal at 0
        // beats the attack goal at 2.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new CaniacAttackGoal());
        this.f_21345_.m_25352_(6, new Summoned.WanderGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
    }

    /**
     * Spins its arms (attack damage, every 10 ticks) into a target within reach; otherwise
     * lunges (lunge damage, once per lunge) at a seen target 4 to 10 blocks off, or walks to it.
     */
    class CaniacAttackGoal extends ServantAttackGoal {
        /**
         * Counts ticks spent in reach, so strikes fall on spin ticks 0, 10, 20 and so on.
         */
        private int spinTicks;
        /**
         * Lunge ticks still to run; while it is above zero, each tick goes to the lunge branch
         * only.
         */
        private int lungeTicks;
        private int lungeCooldown;
        /**
         * Whether this lunge has already dealt its damage.
         */
        private boolean lungeHit;
        /**
         * Starts at 0, so the first walking tick repaths at once.
         */
        private int repathDelay;

        CaniacAttackGoal() {
            super(CaniacServant.this);
        }

        @Override
        public void m_8041_() {
            // Dropping the lunge here means a restarted goal goes straight back to the distance
            // checks. The cooldown and spin counter are kept.
            this.lungeTicks = 0;
            super.m_8041_();
        }

        @Override
        public void m_8037_() {
            CaniacServant caniac = CaniacServant.this;
            LivingEntity target = caniac.m_5448_();
            if (target == null) {
                return;
            }
            caniac.m_21563_().m_24960_(target, 30.0F, 30.0F);
            double distance = caniac.m_20280_(target);
            // The squared distance is compared with reach squared. With widths of 0.6 and 0.6,
            // reach is 2.7 and the threshold is 7.29.
            double reach = caniac.m_20205_() + target.m_20205_() + 1.5D;
            if (this.lungeCooldown > 0) {
                this.lungeCooldown--;
            }
            if (this.lungeTicks > 0) {
                // Damage lands at most once per lunge. lungeHit stays false while the hurt call
                // returns false, so a refused hit is tried again on later lunge ticks within the
                // 15.
                if (!this.lungeHit && distance <= reach * reach) {
                    this.lungeHit = target.m_6469_(caniac.m_269291_().m_269333_(caniac), GTAttributesConfig.CaniacServantLungeDamage.get().floatValue());
                }
                this.lungeTicks--;
                return;
            }
            // Stops pathing so the caniac holds still while it spins.
            if (distance <= reach * reach) {
                caniac.m_21573_().m_26573_();
                // The post-increment tests the old value, so the first tick in reach strikes at
                // once.
                if (this.spinTicks++ % 10 == 0) {
                    caniac.m_6674_(InteractionHand.MAIN_HAND);
                    caniac.m_7327_(target);
                }
                return;
            }
            // Leaving reach resets the spin, so the next time the target comes close the caniac
            // strikes immediately.
            this.spinTicks = 0;
            // The distance is squared, so 16 and 100 mean 4 and 10 blocks. Both checks on the
            // caniac must also pass.
            if (this.lungeCooldown <= 0 && distance >= 16.0D && distance <= 100.0D && caniac.m_20096_() && caniac.m_142582_(target)) {
                // The unit vector is three-dimensional but only x and z are used. A target 3 up
                // and 4 across gives (0.8, 0.6), so the horizontal push is 0.96, not 1.2, with a
                // fixed 0.45 lift.
                Vec3 toward = target.m_20182_().m_82546_(caniac.m_20182_()).m_82541_();
                caniac.m_21573_().m_26573_();
                caniac.m_20256_(new Vec3(toward.f_82479_ * 1.2D, 0.45D, toward.f_82481_ * 1.2D));
                this.lungeTicks = 15;
                this.lungeHit = false;
                this.lungeCooldown = 60;
            } else if (--this.repathDelay <= 0) {
                this.repathDelay = 10;
                caniac.m_21573_().m_5624_(target, 1.2D);
            }
        }
    }
}
