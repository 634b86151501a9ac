// Stand-in for L2 Hostility's dev.xkmc.l2hostility.content.traits.base.MobTrait, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.content.traits.base;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * A trait a hostile mob carries at some level. The hooks are called with that level for the mob
 * carrying the trait; the base trait does nothing.
 */
public class MobTrait {

    /** Whether this is the trait held by the given entry (see LHTraits). */
    public boolean is(Supplier<? extends MobTrait> trait) {
        return trait.get() == this;
    }

    /** The carrier is about to be attacked (cancel the event to block the attack). */
    public void onAttackedByOthers(int level, LivingEntity entity, LivingAttackEvent event) {
    }

    /** The carrier is being hurt by someone else. */
    public void onHurtByOthers(int level, LivingEntity entity, LivingHurtEvent event) {
    }

    /** The carrier (attacker) has hurt the target. */
    public void postHurt(int level, LivingEntity attacker, LivingEntity target) {
        postHurtImpl(level, attacker, target);
    }

    public void postHurtImpl(int level, LivingEntity attacker, LivingEntity target) {
    }
}
