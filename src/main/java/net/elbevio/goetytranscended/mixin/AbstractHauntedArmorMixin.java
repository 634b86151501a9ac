/*
 * Lets haunted armor use Cataclysm ranged weapons by hooking three AbstractHauntedArmor methods.
 * After each reassessWeaponGoal outside the client check, it keeps one cached
 * CataclysmAbilityRangedGoal. When CataclysmAdvancedWeaponUtil finds a ranged weapon in either
 * hand, it swaps the stock melee, bow and crossbow goals for that cached goal. performRangedAttack
 * is cancelled for the same weapons. An owner click with a supported weapon puts one of it in the
 * main hand and drops the previous item.
 */
package net.elbevio.goetytranscended.mixin;

import com.Polarice3.Goety.api.items.magic.IWand;
import com.Polarice3.Goety.common.entities.ai.BackawayCrossbowGoal;
import com.Polarice3.Goety.common.entities.ai.CreatureBowAttackGoal;
import com.Polarice3.Goety.common.entities.neutral.AbstractHauntedArmor;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmAbilityRangedGoal;
import net.elbevio.goetytranscended.compat.cataclysm.CataclysmAdvancedWeaponUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractHauntedArmor.class)
public abstract class AbstractHauntedArmorMixin {
    /**
     * These shadowed goal fields are the stock goals that are passed to the selector when a
     * Cataclysm ranged weapon is held.
     */
    @Shadow(remap = false)
    private CreatureBowAttackGoal<AbstractHauntedArmor> bowGoal;

    @Shadow(remap = false)
    private BackawayCrossbowGoal<AbstractHauntedArmor> crossBowGoal;

    @Shadow(remap = false)
    private AbstractHauntedArmor.AttackGoal meleeGoal;

    /**
     * Created lazily once per entity and reused, so every reassessment works with the same goal
     * instance.
     */
    @Unique
    private CataclysmAbilityRangedGoal<AbstractHauntedArmor> goetyTranscended$cataclysmRangedGoal;

    @Inject(method = "reassessWeaponGoal",
            at = @At("TAIL"), remap = false, require = 1)
    private void goetyTranscended$reassessCataclysmWeaponGoal(CallbackInfo ci) {
        AbstractHauntedArmor armor = (AbstractHauntedArmor) (Object) this;
        // Returns before the goal is created or the selector is touched when this level flag is
        // set.
        if (armor.m_9236_().f_46443_) {
            return;
        }

        if (goetyTranscended$cataclysmRangedGoal == null) {
            goetyTranscended$cataclysmRangedGoal = new CataclysmAbilityRangedGoal<>(armor, 1.0D, 40, 15.0F);
        }

        // This call runs on every server reassessment, before the weapon check, so the cached goal
        // is passed here even when the method then returns early.
        armor.f_21345_.m_25363_(goetyTranscended$cataclysmRangedGoal);

        boolean hasRangedWeapon = CataclysmAdvancedWeaponUtil.isRangedWeapon(armor.m_21205_())
                || CataclysmAdvancedWeaponUtil.isRangedWeapon(armor.m_21206_());
        if (!hasRangedWeapon) {
            return;
        }

        // Only with a ranged weapon in either hand are all three stock goals passed to the
        // selector, and the cached goal is then registered with 2.
        armor.f_21345_.m_25363_(meleeGoal);
        armor.f_21345_.m_25363_(bowGoal);
        armor.f_21345_.m_25363_(crossBowGoal);
        armor.f_21345_.m_25352_(2, goetyTranscended$cataclysmRangedGoal);
    }

    /**
     * Uses the same two-hand ranged-weapon test as the reassessment. Any other weapon lets the
     * stock method run.
     */
    @Inject(method = "performRangedAttack", at = @At("HEAD"),
            cancellable = true, require = 1)
    private void goetyTranscended$cancelNormalRangedAttack(LivingEntity target, float distanceFactor, CallbackInfo ci) {
        AbstractHauntedArmor armor = (AbstractHauntedArmor) (Object) this;

        if (CataclysmAdvancedWeaponUtil.isRangedWeapon(armor.m_21205_())
                || CataclysmAdvancedWeaponUtil.isRangedWeapon(armor.m_21206_())) {
            ci.cancel();
        }
    }

    /**
     * Takes over the click only for the owner holding a supported weapon, when player.m_21206_
     * holds no IWand and the armor canHaveWeapon. Every other case falls through to the stock
     * mobInteract.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true, require = 1)
    private void goetyTranscended$equipCataclysmWeapon(Player player, InteractionHand hand,
                                                       CallbackInfoReturnable<InteractionResult> cir) {
        AbstractHauntedArmor armor = (AbstractHauntedArmor) (Object) this;

        if (armor.getTrueOwner() == null || player != armor.getTrueOwner()) {
            return;
        }

        ItemStack held = player.m_21120_(hand);
        if (!CataclysmAdvancedWeaponUtil.isSupportedWeapon(held)) {
            return;
        }

        if (player.m_21206_().m_41720_() instanceof IWand) {
            return;
        }

        if (!armor.canHaveWeapon()) {
            return;
        }

        // The previous main-hand stack is captured before the new one is set so it can be dropped
        // afterwards. The armor receives held.m_255036_(1).
        ItemStack previous = armor.m_21205_();
        armor.m_5496_(SoundEvents.f_11675_, 1.0F, 1.0F);
        armor.m_8061_(EquipmentSlot.MAINHAND, held.m_255036_(1));
        armor.dropEquipment(EquipmentSlot.MAINHAND, previous);
        armor.m_21508_(EquipmentSlot.MAINHAND);

        // Seven particles at random spots around the body, each with a small Gaussian velocity
        // scaled by 0.02.
        for (int i = 0; i < 7; ++i) {
            double dx = armor.m_217043_().m_188583_() * 0.02D;
            double dy = armor.m_217043_().m_188583_() * 0.02D;
            double dz = armor.m_217043_().m_188583_() * 0.02D;
            armor.m_9236_().m_7106_(ParticleTypes.f_123748_,
                    armor.m_20208_(1.0D), armor.m_20187_() + 0.5D, armor.m_20262_(1.0D),
                    dx, dy, dz);
        }

        // The held stack loses one item unless the player can build instantly (creative mode).
        if (!player.m_150110_().f_35937_) {
            held.m_41774_(1);
        }

        // Returning SUCCESS and cancelling skips the stock mobInteract body for this click.
        cir.setReturnValue(InteractionResult.SUCCESS);
        cir.cancel();
    }
}
