/*
 * A summoned melee brute set up like VeilguardServant: a static builder holds seven attribute
 * values, and the goal override adds swimming, chasing melee, wandering and player-watching goals
 * to those of Summoned.
 */
package net.elbevio.goetytranscended.entities.servants.mutant;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Servant form of the MutantMore mutant wither skeleton: a slow, sturdy melee brute whose blows
 * throw their target back.
 */
public class MutantWitherSkeletonServant extends Summoned {
    public MutantWitherSkeletonServant(EntityType<? extends MutantWitherSkeletonServant> type, Level level) {
        super(type, level);
    }

    /**
     * The chain matches VeilguardServant's builder but with other numbers (150 and 10 for the
     * first two) and one extra 1.5 entry, seven values in all, returned unbuilt.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 150.0D)
                .m_22268_(Attributes.f_22284_, 10.0D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22282_, 1.5D)
                .m_22268_(Attributes.f_22278_, 0.8D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // It chases at 1.1 times its base speed, a little faster than the Veilguard's 1.0, and
        // keeps after targets it cannot see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1D, true));
        this.f_21345_.m_25352_(6, new Summoned.WanderGoal(this, 1.0D));
        // It looks only at players within 3 blocks, but with probability 1.0 it always does so
        // when one is that close.
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
    }
}
