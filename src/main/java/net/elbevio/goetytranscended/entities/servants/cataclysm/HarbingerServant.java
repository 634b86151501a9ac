/*
 * Makes a summoned Harbinger that fights through two timed animations. HarbingerAttackGoal only
 * picks an animation and walks. The per-tick update deals the melee blow or launches missiles on
 * fixed animation ticks, server side only. Because the attack goal can only run with NO_ANIMATION,
 * setting an animation ends it until the animation is cleared. missileCooldown is set by the goal
 * and counted down by the tick update. When the Harbinger dies, a Harbinger Core tagged with it
 * goes to its player owner.
 */
package net.elbevio.goetytranscended.entities.servants.cataclysm;

import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.items.revive.SoulJar;
import com.Polarice3.goety_cataclysm.common.entities.ally.LLibrarySummon;
import com.github.L_Ender.cataclysm.entity.projectile.Wither_Missile_Entity;
import com.github.L_Ender.lionfishapi.server.animation.Animation;

import java.util.EnumSet;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.elbevio.goetytranscended.item.GTItems;

/**
 * Servant form of the Cataclysm Harbinger. It fights through animations, each held in place by an
 * AttackAnimationGoal: a blow at its target within reach, or a volley of wither missiles at one
 * it sees within 24 blocks. When it dies, its player owner gets its Harbinger Core holding it.
 */
public class HarbingerServant extends LLibrarySummon {
    /**
     * Lengths in ticks: the melee animation runs 25 and the missile animation 30.
     */
    public static final Animation MELEE_ANIMATION = Animation.create(25);
    public static final Animation MISSILE_ANIMATION = Animation.create(30);
    /**
     * Ticks until another missile volley may start, counted down in m_8119_.
     */
    private int missileCooldown;

    public HarbingerServant(EntityType<? extends HarbingerServant> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder harbinger() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22284_, 12.0D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Both animation goals sit at 1, above the attack goal at 2, and each claims move, jump
        // and look while it runs.
        this.f_21345_.m_25352_(1, new AttackAnimationGoal<>(this, MELEE_ANIMATION));
        this.f_21345_.m_25352_(1, new AttackAnimationGoal<>(this, MISSILE_ANIMATION));
        this.f_21345_.m_25352_(2, new HarbingerAttackGoal());
        this.f_21345_.m_25352_(6, new Summoned.WanderGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    @Override
    public Animation[] getAnimations() {
        // The list of animations this entity can play.
        return new Animation[]{NO_ANIMATION, MELEE_ANIMATION, MISSILE_ANIMATION};
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Counts down before the early return, so it falls on client and server and with or
        // without a target.
        if (this.missileCooldown > 0) {
            this.missileCooldown--;
        }
        LivingEntity target = this.m_5448_();
        if (this.m_9236_().f_46443_ || target == null) {
            return;
        }
        // The blow lands on tick 12 of its animation; the missiles leave on ticks 12, 16 and 20.
        int tick = this.getAnimationTick();
        // Reach is checked again on the hit tick, so a target that stepped away during the 12-tick
        // wind-up is not hit.
        if (this.getAnimation() == MELEE_ANIMATION && tick == 12 && this.m_20280_(target) <= this.reachSqr(target)) {
            this.m_7327_(target);
        } else if (this.getAnimation() == MISSILE_ANIMATION && tick >= 12 && tick <= 20 && tick % 4 == 0) {
            // Ticks 12, 16 and 20 give three missiles, each aimed from eye to eye. With 14 attack
            // damage each missile carries 7.
            this.m_9236_().m_7967_(new Wither_Missile_Entity(this, target.m_146892_().m_82546_(this.m_146892_()), this.m_9236_(),
                    (float) this.m_21133_(Attributes.f_22281_) * 0.5F));
        }
    }

    /**
     * Squared reach from both widths plus 1.5, shared by the goal and the tick update so the start
     * and the hit use the same range. With widths of 1.2 and 0.6 it is 3.3, squared 10.89.
     */
    private double reachSqr(LivingEntity target) {
        double reach = this.m_20205_() + target.m_20205_() + 1.5D;
        return reach * reach;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Runs only on the server, and only for a player owner.
        super.m_6667_(cause);
        if (!this.m_9236_().f_46443_ && this.getTrueOwner() instanceof Player player) {
            ItemStack core = new ItemStack(GTItems.HARBINGER_CORE.get());
            SoulJar.setOwnerName(player, core);
            // The core holds the owner's name and this summon.
            SoulJar.setSummon(this, core);
            // If the inventory cannot take the core, it is dropped at the player instead.
            if (!player.m_150109_().m_36054_(core)) {
                player.m_7197_(core, false, true);
            }
        }
    }

    /** Starts an attack animation when the target is in reach or, for missiles, in sight; else walks to it. */
    class HarbingerAttackGoal extends Goal {
        /**
         * Starts at 0, so the first walking tick repaths at once.
         */
        private int repathDelay;

        HarbingerAttackGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = HarbingerServant.this.m_5448_();
            // Running only with no animation lets each animation start end this goal; stopping it
            // then clears the path.
            return target != null && target.m_6084_() && HarbingerServant.this.getAnimation() == NO_ANIMATION;
        }

        @Override
        public boolean m_8045_() {
            return this.m_8036_();
        }

        @Override
        public void m_8041_() {
            HarbingerServant.this.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            HarbingerServant harbinger = HarbingerServant.this;
            LivingEntity target = harbinger.m_5448_();
            if (target == null) {
                return;
            }
            harbinger.m_21563_().m_24960_(target, 30.0F, 30.0F);
            double distance = harbinger.m_20280_(target);
            // Melee takes precedence. Missiles are tried only out of reach, within 24 blocks (576
            // squared) and in sight.
            if (distance <= harbinger.reachSqr(target)) {
                harbinger.setAnimation(MELEE_ANIMATION);
            } else if (harbinger.missileCooldown <= 0 && distance <= 576.0D && harbinger.m_142582_(target)) {
                // The 100-tick cooldown starts when the volley begins, so about 70 ticks remain
                // after the 30-tick animation ends.
                harbinger.missileCooldown = 100;
                harbinger.setAnimation(MISSILE_ANIMATION);
            } else if (--this.repathDelay <= 0) {
                // Repaths every 10 ticks when neither attack is possible.
                this.repathDelay = 10;
                harbinger.m_21573_().m_5624_(target, 1.0D);
            }
        }
    }
}
