/*
 * A horn item that tries to summon a CandyConjurist, but only when the player stands in a biome
 * tagged CANDY_CONJURIST_SPAWNS. Opening the use with m_7203_ starts it, m_5929_ adds particles
 * around the holder on the server while it runs, and m_5922_ then does the biome check and acts on
 * it. On success it plays a loud sound, places the conjurist one block ahead inside a
 * SummonCircleBoss and uses up the stack. Otherwise it shows a failure message with a quieter
 * sound.
 */
package net.elbevio.goetytranscended.item;

import com.Polarice3.Goety.common.entities.util.SummonCircleBoss;
import com.Polarice3.Goety.utils.ServerParticleUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.hostile.CandyConjurist;
import net.elbevio.goetytranscended.init.GTModTags;

public class CandyHornItem extends Item {
    public CandyHornItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level worldIn, LivingEntity entityLiving) {
        super.m_5922_(stack, worldIn, entityLiving);
        // Only a server level with a player user gets any effect; in all other cases the stack
        // comes back unchanged.
        if (worldIn instanceof ServerLevel serverWorld && entityLiving instanceof Player player) {
            Holder<Biome> biome = worldIn.m_204166_(player.m_20183_());
            // The biome is looked up at the player's block position at that moment, so moving
            // elsewhere changes the outcome.
            if(biome.m_203656_(GTModTags.Biomes.CANDY_CONJURIST_SPAWNS)) {
                // The same sound, entry 6 of f_215702_ at volume 16, is played twice: once through
                // the entity and once through the level with a null player.
                entityLiving.m_5496_(SoundEvents.f_215702_.get(6).get(), 16F, 1.0F);
                serverWorld.m_5594_(null, entityLiving.m_20183_(), SoundEvents.f_215702_.get(6).get(), SoundSource.NEUTRAL, 16.0F, 1.0F);
                CandyConjurist necromancer = GTModEntityType.CANDY_CONJURIST.get().m_20615_(worldIn);
                // If the entity type yields null, nothing is spawned and the stack is kept.
                if (necromancer != null) {
                    // The target is the user's block moved one step in the direction from m_6350_;
                    // its integer corner coordinates are used, not the block centre.
                    BlockPos blockPos = entityLiving.m_20183_().m_121945_(entityLiving.m_6350_());
                    necromancer.m_6034_(blockPos.m_123341_(),blockPos.m_123342_(), blockPos.m_123343_());
                    // m_6518_ gets the difficulty at the user's position, not at blockPos.
                    necromancer.m_6518_(serverWorld, serverWorld.m_6436_(entityLiving.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    // The conjurist is not added to the level here; it is handed to the
                    // SummonCircleBoss, which is the only entity added.
                    SummonCircleBoss summonCircle = new SummonCircleBoss(worldIn, blockPos, necromancer);
                    serverWorld.m_7967_(summonCircle);
                    // Setting the count to 0 uses up the horn after a summon, unless m_7500_ holds
                    // for the player.
                    if (!player.m_7500_()) {
                        stack.m_41764_(0);
                    }
                }
            } else {
                // This failure path spawns nothing and never consumes the stack.
                player.m_5661_(Component.m_237115_("info.goetytranscended.items.candy_horn.failure"), true);
                entityLiving.m_5496_(SoundEvents.f_11937_, 1F, 1.0F);
                serverWorld.m_5594_(null, entityLiving.m_20183_(), SoundEvents.f_11937_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
        }

        return stack;
    }

    public int m_8105_(ItemStack stack) {
        return 25;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack stack = playerIn.m_21120_(handIn);
        // Only starts the use on this hand; the summon happens later in m_5922_.
        playerIn.m_6672_(handIn);
        return InteractionResultHolder.m_19096_(stack);
    }

    public void m_5929_(Level worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        // The cast to ServerLevel depends on this check, since client levels are skipped.
        if (!worldIn.f_46443_) {
            ServerParticleUtil.addParticlesAroundSelf((ServerLevel) worldIn, ParticleTypes.f_123744_, livingEntityIn);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);

        tooltip.add(Component.m_237115_("info.goetytranscended.items.candy_horn.desc").m_130940_(ChatFormatting.DARK_PURPLE));
    }
}
