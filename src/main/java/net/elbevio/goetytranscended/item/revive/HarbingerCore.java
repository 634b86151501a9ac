/*
 * Turns an iron golem into a Harbinger servant when the item is used on it. It takes the harbinger
 * stored in the stack, or builds a new one owned by the user. The golem, the item and a cooldown
 * are spent only when the golem, owner and ritual checks all pass and the level accepts the
 * entity. Every other outcome falls back to SoulJar's handling.
 */
package net.elbevio.goetytranscended.item.revive;

import com.Polarice3.Goety.common.items.revive.SoulJar;
import com.Polarice3.Goety.common.ritual.RitualRequirements;
import com.Polarice3.Goety.utils.MathHelper;
import com.Polarice3.Goety.utils.SEHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.cataclysm.HarbingerServant;

/**
 * The Harbinger servant's revive item, as CandySoulJar is the conjurist's: used on an iron golem,
 * it rebuilds the Harbinger it holds (or a new one owned by the player) in the golem's place.
 */
public class HarbingerCore extends SoulJar {
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        Level level = player.m_20193_();
        // Null means the stack holds no harbinger, so a new one is made and owned by this player,
        // which lets it pass the owner check below.
        LivingEntity entity = getSummon(stack, level);
        if (entity == null) {
            entity = new HarbingerServant(GTModEntityType.HARBINGER_SERVANT.get(), level);
            ((HarbingerServant) entity).setTrueOwner(player);
        }
        // A stored harbinger owned by someone else, or a target that is not a golem, goes straight
        // to the super call, and a harbinger built above is then never added.
        if (target instanceof IronGolem && entity instanceof HarbingerServant harbinger && harbinger.getTrueOwner() == player
                && RitualRequirements.canSummon(level, player, GTModEntityType.HARBINGER_SERVANT.get())) {
            harbinger.m_21153_(harbinger.m_21233_());
            harbinger.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            // The golem's removal, the swing, the 5-second cooldown and the stack shrinking by one
            // happen only when m_7967_ reports true.
            if (level.m_7967_(harbinger)) {
                harbinger.m_21373_();
                target.m_146870_();
                player.m_6674_(hand);
                SEHelper.addCooldown(player, this, MathHelper.secondsToTicks(5));
                stack.m_41774_(1);
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6880_(stack, player, target, hand);
    }
}
