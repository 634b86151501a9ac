// Stand-in for L2 Hostility's MobTrait.
package dev.xkmc.l2hostility.content.traits.base;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.*;

public class MobTrait {
    public boolean is(Supplier<? extends MobTrait> trait) {
        return trait.get() == this;
    }

    public void onAttackedByOthers(int level, LivingEntity entity, LivingAttackEvent event) {
    }

    public void onHurtByOthers(int level, LivingEntity entity, LivingHurtEvent event) {
    }

    public void postHurtImpl(int level, LivingEntity attacker, LivingEntity target) {
    }
}
