/*
 * Plays one attack animation on a summoned ally through the inherited animation goal while holding
 * the ally in place.
 */
package net.elbevio.goetytranscended.entities.servants.cataclysm;

import com.Polarice3.goety_cataclysm.common.entities.ally.LLibrarySummon;
import com.Polarice3.goety_cataclysm.common.entities.ally.ai.SimpleSummonAnimationGoal;
import com.github.L_Ender.lionfishapi.server.animation.Animation;
import com.github.L_Ender.lionfishapi.server.animation.IAnimatedEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

class AttackAnimationGoal<T extends LLibrarySummon & IAnimatedEntity> extends SimpleSummonAnimationGoal<T>
{
    public AttackAnimationGoal(T entity, Animation animation)
    {
        super(entity, animation);

        // Claiming MOVE, JUMP and LOOK keeps other goals that need these flags from running while
        // the animation plays.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
    }

    // Keep the entity in place horizontally while the animation plays
    @Override
    public void m_8037_()
    {
        // The vertical velocity is kept, so the entity still falls or lands normally.
        this.entity.m_20334_(0, entity.m_20184_().f_82480_, 0);
    }
}
