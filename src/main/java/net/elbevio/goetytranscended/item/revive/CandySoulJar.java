/*
 * Lets a soul jar turn a Caniac target into the player's candy conjurist servant, and marks a jar
 * as candy through a boolean tag. During the inventory pass the stack is tagged once its stored
 * necromancer is an AbstractCandyConjurist. On interaction, the stored summon (or a newly built
 * CandyConjuristServant owned by the player) is placed at the target. The target is then removed,
 * and a cooldown and the stack cost are applied. Both overridden methods finish by delegating to
 * SoulJar.
 */
package net.elbevio.goetytranscended.item.revive;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer;
import com.Polarice3.Goety.common.items.revive.SoulJar;
import com.Polarice3.Goety.common.ritual.RitualRequirements;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.MathHelper;
import com.Polarice3.Goety.utils.SEHelper;
import com.Polarice3.Goety.utils.ServerParticleUtil;
import com.github.alexmodguy.alexscaves.server.entity.living.CaniacEntity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.neutral.AbstractCandyConjurist;
import net.elbevio.goetytranscended.entities.servants.CandyConjuristServant;
import net.elbevio.goetytranscended.entities.servants.CaniacServant;

public class CandySoulJar extends SoulJar {
    /**
     * Tag key whose mere presence marks a candy jar; isCandy checks only that the key exists, not
     * the stored value.
     */
    public static final String TAG_CANDY = "Candy";

    @Override
    public boolean m_41475_() {
        // Answers from isWither on this item's default stack, so the result is the same for every
        // stack of this item.
        return isWither(this.m_7968_());
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // The tag is written only when worldIn.f_46443_ is false; the isCandy guard keeps repeated
        // calls from rewriting it.
        if (!worldIn.f_46443_) {
            LivingEntity livingEntity = getNecromancer(stack, worldIn);
            if (livingEntity != null && livingEntity instanceof AbstractCandyConjurist) {
                if (!isCandy(stack)) {
                    setCandy(stack);
                }
            }
        }
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        Level level = player.m_20193_();
        Entity entity;
        // With no stored summon, a fresh servant owned by the player is used, so the owner check
        // below passes for it.
        if (getSummon(stack, level) != null) {
            entity = getSummon(stack, level);
        } else {
            entity = new CandyConjuristServant(GTModEntityType.CANDY_CONJURIST_SERVANT.get(), level);
            ((IOwned) entity).setTrueOwner(player);
        }
        if (entity instanceof AbstractNecromancer necromancer) {
            // Only a CaniacServant or CaniacEntity target can lead to a spawn; any other target
            // skips straight to the super call.
            boolean caniacTarget = target instanceof CaniacServant || target instanceof CaniacEntity;
            if (necromancer instanceof AbstractCandyConjurist || isCandy(stack)) {
                caniacTarget = target instanceof CaniacServant || target instanceof CaniacEntity;
            }
            // The player must own the necromancer, and RitualRequirements.canSummon must allow the
            // servant type, before anything is moved or spawned.
            if (caniacTarget && necromancer.getTrueOwner() == player && RitualRequirements.canSummon(level, player, GTModEntityType.CANDY_CONJURIST_SERVANT.get())) {
                necromancer.m_21153_(necromancer.m_21233_());
                necromancer.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                necromancer.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                // Effects, target removal, cooldown and stack cost all depend on m_7967_ returning
                // true, so a failed add leaves both target and jar untouched.
                if (level.m_7967_(necromancer)) {
                    necromancer.m_21373_();
                    if (level instanceof ServerLevel serverLevel) {
                        // Eight passes with two particle types give sixteen addParticlesAroundSelf
                        // calls.
                        for (int i = 0; i < 8; i++) {
                            ServerParticleUtil.addParticlesAroundSelf(serverLevel, ParticleTypes.f_235898_, necromancer);
                            ServerParticleUtil.addParticlesAroundSelf(serverLevel, ParticleTypes.f_123759_, necromancer);
                        }
                    }
                    necromancer.m_5496_(SoundEvents.f_11913_, 1.0F, 0.5F);
                    necromancer.m_5496_(ModSounds.NECROMANCER_LAUGH.get(), 2.0F, 0.5F);
                    target.m_146870_();
                    player.m_6674_(hand);
                    // Cooldown of five seconds, converted to ticks by MathHelper.
                    SEHelper.addCooldown(player, this, MathHelper.secondsToTicks(5));
                    stack.m_41774_(1);
                }
            }
        }
        // Runs even after a successful conversion, and its result is what the caller receives.
        return super.m_6880_(stack, player, target, hand);
    }

    public static boolean isCandy(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // False for any other item or when the stack has no tag at all.
        return stack.m_41720_() instanceof CandySoulJar && tag != null && tag.m_128441_(TAG_CANDY);
    }

    public static void setCandy(ItemStack stack) {
        stack.m_41784_().m_128379_(TAG_CANDY, true);
    }
}
