/*
 * Runs a Traverser servant's fight through one synced integer, the action, which several goals
 * read and write. SlashGoal starts from idle, sets action 1 on reaching its target, lands a blow
 * on tick 6 and, on tick 12, either sets 4 to leap or resets to idle. The jump and stun goals have
 * higher priority and take over on 4 and 5. Stun is set from the hurt override during a slash.
 * leapCooldown counts down on every tick and is set when a leap begins.
 */
package net.elbevio.goetytranscended.entities.servants.celestisynth;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import java.util.EnumSet;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.elbevio.goetytranscended.entities.projectiles.DKSlash;

/**
 * Servant form of the Celestisynth Traverser. Its synced action drives its fight: 0 idle, 1 a
 * slash at its target, 4 a leap away throwing slashes (TraverserJumpGoal), 5 stunned
 * (TraverserStunnedGoal). A slash ends in a leap when the leap is ready; a heavy hit (a tenth of
 * its health or more) taken mid-slash stuns it.
 */
public class TraverserServant extends Summoned {
    /**
     * Synced to clients so both sides see the same action.
     */
    private static final EntityDataAccessor<Integer> ACTION = SynchedEntityData.m_135353_(TraverserServant.class, EntityDataSerializers.f_135028_);
    /**
     * Ticks until the next leap is allowed.
     */
    private int leapCooldown;

    public TraverserServant(EntityType<? extends TraverserServant> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22278_, 0.3D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the action with 0, idle, after the superclass registers its own entries.
        this.f_19804_.m_135372_(ACTION, 0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The stun goal shares top priority with floating and the jump goal outranks the slash
        // goal, so actions 5 and 4 take over from it.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new TraverserStunnedGoal(this));
        this.f_21345_.m_25352_(1, new TraverserJumpGoal(this));
        this.f_21345_.m_25352_(2, new SlashGoal());
        this.f_21345_.m_25352_(6, new Summoned.WanderGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
    }

    public int getAction() {
        return this.f_19804_.m_135370_(ACTION);
    }

    /**
     * Setting 0 or 1 here is what lets SlashGoal start or keep running; any other value ends it.
     */
    public void setAction(int action) {
        this.f_19804_.m_135381_(ACTION, action);
    }

    public void resetAction() {
        this.setAction(0);
    }

    /** Throws a short-lived slash at its target dealing half its attack damage. */
    public void throwSlash() {
        // Server only; without a target, nothing is thrown.
        LivingEntity target = this.m_5448_();
        if (target == null || this.m_9236_().f_46443_) {
            return;
        }
        // Aims from eye to eye; the slash starts at the servant's position with m_20188_ as its
        // height.
        Vec3 toward = target.m_146892_().m_82546_(this.m_146892_());
        DKSlash slash = new DKSlash(this.m_9236_(), this.m_20185_(), this.m_20188_(), this.m_20189_(), toward.f_82479_, toward.f_82480_, toward.f_82481_);
        slash.m_5602_(this);
        // Half the attack damage: 3.5 with the base 7.
        slash.setDamage((float) this.m_21133_(Attributes.f_22281_) * 0.5F);
        // The slash lasts 20 ticks.
        slash.setTotalLife(20);
        this.m_9236_().m_7967_(slash);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Falls on every tick on both sides, so a leap is ready 100 ticks after the last one
        // began.
        if (this.leapCooldown > 0) {
            this.leapCooldown--;
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        // Stuns only if the hit went through, the servant is mid-slash, and the raw amount is at
        // least a tenth of m_21233_. With 60, a hit of 6 or more stuns it.
        if (hurt && this.getAction() == 1 && amount >= this.m_21233_() * 0.1F) {
            this.setAction(5);
        }
        return hurt;
    }

    /** Walks to its target and slashes it: the blow lands on tick 6, the slash ends on tick 12. */
    class SlashGoal extends Goal {
        /**
         * Ticks since the current slash began; reset when a slash starts.
         */
        private int slashTicks;
        /**
         * Starts at 0, so the first walking tick repaths at once.
         */
        private int repathDelay;

        SlashGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = TraverserServant.this.m_5448_();
            return target != null && target.m_6084_() && TraverserServant.this.getAction() == 0;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = TraverserServant.this.m_5448_();
            int action = TraverserServant.this.getAction();
            // Keeps running through action 1 so a slash can finish; a leap or stun set during a
            // slash ends it.
            return target != null && target.m_6084_() && (action == 0 || action == 1);
        }

        @Override
        public void m_8041_() {
            // Only a slash is cleared, so a leap or stun set elsewhere survives this goal
            // stopping.
            if (TraverserServant.this.getAction() == 1) {
                TraverserServant.this.resetAction();
            }
            TraverserServant.this.m_21573_().m_26573_();
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8037_() {
            TraverserServant traverser = TraverserServant.this;
            LivingEntity target = traverser.m_5448_();
            // A leap or stun taken between two full goal passes is left to its goal.
            if (target == null || traverser.getAction() > 1) {
                return;
            }
            traverser.m_21563_().m_24960_(target, 30.0F, 30.0F);
            // Reach is both widths plus 1. With widths of 0.6 and 0.6 it is 2.2, squared 4.84.
            double reach = traverser.m_20205_() + target.m_20205_() + 1.0D;
            boolean inReach = traverser.m_20280_(target) <= reach * reach;
            if (traverser.getAction() == 1) {
                // The count starts at 0 when the slash begins, so the first counted tick is 1 and
                // the blow lands on the sixth tick after it.
                this.slashTicks++;
                // The blow is tried only on tick 6, and only if the target is still in reach;
                // missing then means no hit this slash.
                if (this.slashTicks == 6 && inReach) {
                    traverser.m_7327_(target);
                } else if (this.slashTicks >= 12) {
                    // A leap ends the slash when ready, and restarts the 100-tick wait; otherwise
                    // the servant goes back to idle and may slash again.
                    if (traverser.leapCooldown <= 0) {
                        traverser.leapCooldown = 100;
                        traverser.setAction(4);
                    } else {
                        traverser.resetAction();
                    }
                }
            } else if (inReach) {
                // Stops pathing so the servant stays put while it slashes.
                traverser.m_21573_().m_26573_();
                traverser.m_6674_(InteractionHand.MAIN_HAND);
                traverser.setAction(1);
                this.slashTicks = 0;
            } else if (--this.repathDelay <= 0) {
                // Repaths every 10 ticks while out of reach.
                this.repathDelay = 10;
                traverser.m_21573_().m_5624_(target, 1.0D);
            }
        }
    }
}
