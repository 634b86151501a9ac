/*
 * Gives a luxtructosaurus servant config-driven attributes and a stomp goal. StompGoal walks the
 * servant toward its target, repathing every 10 ticks. Once the target is within a reach built
 * from both widths, it stops and attacks at most once per 30 ticks. The cooldown counts down on
 * every goal tick, including ticks spent walking.
 */
package net.elbevio.goetytranscended.entities.servants;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.elbevio.goetytranscended.compat.alexscaves.DinosaurServant;
import net.elbevio.goetytranscended.config.GTAttributesConfig;

/**
 * Servant form of the Alex's Caves luxtructosaurus, the molten sauropod: it walks up to its target
 * and stomps on it.
 */
public class LuxtructosaurusServant extends DinosaurServant {
    public LuxtructosaurusServant(EntityType<? extends LuxtructosaurusServant> type, Level level) {
        super(type, level);
    }

    /**
     * Every value but the fixed 0.25 entry comes from GTAttributesConfig at build time.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, GTAttributesConfig.LuxtructosaurusServantHealth.get())
                .m_22268_(Attributes.f_22284_, GTAttributesConfig.LuxtructosaurusServantArmor.get())
                .m_22268_(Attributes.f_22278_, GTAttributesConfig.LuxtructosaurusServantKnockbackResistance.get())
                .m_22268_(Attributes.f_22281_, GTAttributesConfig.LuxtructosaurusServantDamage.get())
                .m_22268_(Attributes.f_22277_, GTAttributesConfig.LuxtructosaurusServantFollowRange.get())
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8099_() {
        // The superclass goals go in first. The stomp goal at 2 yields only to the float goal at
        // 0.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new StompGoal());
        this.f_21345_.m_25352_(6, new Summoned.WanderGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    /** Stomps every 30 ticks once its target is within reach of its feet, otherwise walks to it. */
    class StompGoal extends ServantAttackGoal {
        /**
         * Starts at 0 and keeps falling below zero between stomps, so it only gates the next
         * stomp.
         */
        private int cooldown;
        /**
         * Starts at 0, so the first walking tick repaths at once.
         */
        private int repathDelay;

        StompGoal() {
            super(LuxtructosaurusServant.this);
        }

        @Override
        public void m_8037_() {
            LuxtructosaurusServant lux = LuxtructosaurusServant.this;
            LivingEntity target = lux.m_5448_();
            if (target == null) {
                return;
            }
            lux.m_21563_().m_24960_(target, 30.0F, 30.0F);
            // Only half its own width counts, plus the full target width and 3 blocks. With widths
            // of 5 and 0.6, reach is 6.1 and the squared threshold is about 37.2.
            double reach = lux.m_20205_() * 0.5D + target.m_20205_() + 3.0D;
            // Counting down while walking means a target reached more than 30 ticks after the last
            // stomp is stomped on the first tick in reach.
            this.cooldown--;
            if (lux.m_20280_(target) > reach * reach) {
                // Repaths every 10 ticks while out of reach.
                if (--this.repathDelay <= 0) {
                    this.repathDelay = 10;
                    lux.m_21573_().m_5624_(target, 1.0D);
                }
            } else if (this.cooldown <= 0) {
                // Resetting to 30 before the attack spaces stomps 30 ticks apart while the target
                // stays in reach.
                this.cooldown = 30;
                // Stops the path so the servant stays put while stomping.
                lux.m_21573_().m_26573_();
                lux.m_7327_(target);
            }
        }
    }
}
