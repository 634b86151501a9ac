/*
 * Adds a Cataclysm melee ability to summoned entities after a doHurtTarget call returns true. The
 * ability needs a living target, an attacker that CataclysmAdvancedWeaponUtil supports, and a
 * melee weapon in the hand that util picks. A game-time stamp kept per entity spaces the ability
 * out.
 */
package net.elbevio.goetytranscended.mixin;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmAbilityAttack;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmAdvancedWeaponUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Summoned.class)
public abstract class SummonedMixin {
    /**
     * The earliest game time at which the ability may fire again. It starts at 0, so the first
     * qualifying hit triggers it.
     */
    @Unique
    private long goetyTranscended$nextMeleeAbility;

    @Inject(method = "doHurtTarget(Lnet/minecraft/world/entity/Entity;)Z",
            at = @At("TAIL"), require = 1)
    private void goetyTranscended$performMeleeWeaponAbility(Entity target,
                                                            CallbackInfoReturnable<Boolean> cir) {
        // A hit that failed or a target that is not living ends here, so these never use up the
        // cooldown.
        if (!cir.getReturnValue() || !(target instanceof LivingEntity livingTarget)) {
            return;
        }

        LivingEntity attacker = (LivingEntity) (Object) this;
        if (!CataclysmAdvancedWeaponUtil.isSupportedEntity(attacker)) {
            return;
        }

        ItemStack weapon = attacker.m_21120_(CataclysmAdvancedWeaponUtil.getWeaponHand(attacker));
        if (!CataclysmAdvancedWeaponUtil.isMeleeWeapon(weapon)) {
            return;
        }

        // Melee ability triggers at most once every 200 game ticks
        if (!attacker.m_9236_().f_46443_ && attacker.m_9236_().m_46467_() >= goetyTranscended$nextMeleeAbility) {
            CataclysmAbilityAttack.performMelee(attacker, livingTarget, weapon);
            // The stamp is set only after the ability runs. For example, a hit at time 1000 holds
            // the ability off until time 1200.
            goetyTranscended$nextMeleeAbility = attacker.m_9236_().m_46467_() + 200L;
        }
    }
}
