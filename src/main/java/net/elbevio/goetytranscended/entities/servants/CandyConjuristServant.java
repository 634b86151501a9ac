/*
 * Summoned candy servant with its own wander and look goals that, through soulJar, trades one of
 * its owner's empty soul jars for a candy soul jar recording this summon.
 */
package net.elbevio.goetytranscended.entities.servants;

import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.revive.SoulJar;
import com.Polarice3.Goety.config.MobsConfig;
import com.Polarice3.Goety.utils.MathHelper;
import com.Polarice3.Goety.utils.SEHelper;

import java.util.Optional;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.elbevio.goetytranscended.entities.neutral.AbstractCandyConjurist;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.item.revive.CandySoulJar;

public class CandyConjuristServant extends AbstractCandyConjurist {
    public CandyConjuristServant(EntityType<? extends AbstractCandyConjurist> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void addBehaviourGoals() {
        // Priorities 5, 9 and 10 rank the wander goal ahead of both look goals.
        this.f_21345_.m_25352_(5, new Summoned.WanderGoal(this, 1.0));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0f, 1.0f));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0f));
    }

    public void soulJar() {
        // Runs only when the true owner is a player and MobsConfig.NecromancerSoulJar is on;
        // otherwise nothing changes.
        if (this.getTrueOwner() instanceof Player player && MobsConfig.NecromancerSoulJar.get()){
            // Takes the first matching stack in f_35974_; with none, nothing is consumed or
            // created.
            Optional<ItemStack> emptyJar = player.m_150109_().f_35974_.stream().filter(stack -> stack.m_150930_(ModItems.EMPTY_SOUL_JAR.get())).findFirst();
            if (emptyJar.isPresent()){
                ItemStack original = emptyJar.get();
                if (original.m_150930_(ModItems.EMPTY_SOUL_JAR.get())){
                    // When m_7500_ is true the empty jar is not shrunk.
                    if (!player.m_7500_()) {
                        original.m_41774_(1);
                    }
                    // The new jar records the owner name, this summon and the candy flag.
                    ItemStack itemStack = new ItemStack(GTItems.CANDY_SOUL_JAR.get());
                    SoulJar.setOwnerName(this.getTrueOwner(), itemStack);
                    SoulJar.setSummon(this, itemStack);
                    CandySoulJar.setCandy(itemStack);
                    itemStack.m_41784_();
                    // Puts the candy soul jar item on a 30-second cooldown, converted to ticks,
                    // for the owner.
                    SEHelper.addCooldown(player, itemStack.m_41720_(), MathHelper.secondsToTicks(30));
                    // If m_36054_ cannot place the jar, it is handed to m_7197_.
                    if (!player.m_150109_().m_36054_(itemStack)) {
                        player.m_7197_(itemStack, false, true);
                    }
                }
            }
        }
    }
}
