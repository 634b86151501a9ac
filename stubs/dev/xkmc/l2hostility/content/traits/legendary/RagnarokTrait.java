// Stand-in for L2 Hostility's RagnarokTrait.
package dev.xkmc.l2hostility.content.traits.legendary;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;

import net.minecraft.world.entity.LivingEntity;

public class RagnarokTrait extends MobTrait {
    @Override
    public void postHurtImpl(int level, LivingEntity attacker, LivingEntity target) {
        target.m_20254_(5 * level);
    }
}
