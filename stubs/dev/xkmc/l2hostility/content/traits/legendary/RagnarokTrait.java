// Stand-in for L2 Hostility's dev.xkmc.l2hostility.content.traits.legendary.RagnarokTrait, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.content.traits.legendary;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;

import net.minecraft.world.entity.LivingEntity;

/** After the carrier hurts a target, the target burns for 5 seconds per level. */
public class RagnarokTrait extends MobTrait {

    @Override
    public void postHurtImpl(int level, LivingEntity attacker, LivingEntity target) {
        target.m_20254_(5 * level);
    }
}
