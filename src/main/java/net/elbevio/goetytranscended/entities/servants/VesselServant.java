/*
 * Gives a summoned vessel servant fixed attributes and ShootGoal, which does movement and shooting
 * separately on each tick. Movement pushes in while the target is over 10 blocks away or out of
 * sight, and stops otherwise. Shooting hurts the target directly, with no projectile, when a
 * 40-tick cooldown has run out and the target is seen within 16 blocks.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Servant form of the Nether's Expanded vessel: fights from range, shooting its target with its
 * attack damage every 40 ticks while it sees it within 16 blocks.
 */
public class VesselServant extends Summoned {
    public VesselServant(EntityType<? extends VesselServant> type, Level level) {
        super(type, level);
    }

    /**
     * Fixed values; the attack damage entry is what each shot deals.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected void m_8099_() {
        // The superclass goals go in first. The shooting goal at 2 yields only to the float goal
        // at 0.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new ShootGoal());
        this.f_21345_.m_25352_(6, new Summoned.WanderGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
    }

    /** Closes in until within 10 blocks with the target in sight, then holds and shoots. */
    class ShootGoal extends ServantAttackGoal {
        /**
         * Counts down by one on every tick of the goal, even when no shot is possible.
         */
        private int cooldown;

        ShootGoal() {
            super(VesselServant.this);
        }

        @Override
        public void m_8037_() {
            LivingEntity target = VesselServant.this.m_5448_();
            if (target == null) {
                return;
            }
            VesselServant.this.m_21563_().m_24960_(target, 30.0F, 30.0F);
            double distance = VesselServant.this.m_20280_(target);
            boolean seen = VesselServant.this.m_142582_(target);
            // Squared distance: 100 is 10 blocks. Between 10 and 16 blocks, a seen target is shot
            // without the vessel moving closer.
            if (distance > 100.0D || !seen) {
                VesselServant.this.m_21573_().m_5624_(target, 1.0D);
            } else {
                // Holding still inside 10 blocks keeps the vessel at range instead of closing to
                // melee.
                VesselServant.this.m_21573_().m_26573_();
            }
            // The pre-decrement runs before the other checks, so the cooldown keeps falling while
            // the target is hidden, and the vessel fires on the first tick it sees the target
            // again. 256 is 16 blocks squared.
            if (--this.cooldown <= 0 && seen && distance <= 256.0D) {
                this.cooldown = 40;
                VesselServant.this.m_6674_(InteractionHand.MAIN_HAND);
                // The attribute is read at each shot, so changes to it apply to the next shot.
                float damage = (float) VesselServant.this.m_21133_(Attributes.f_22281_);
                target.m_6469_(VesselServant.this.m_269291_().m_269333_(VesselServant.this), damage);
            }
        }
    }
}
