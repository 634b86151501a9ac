/*
 * Drives a hatched Harbinger servant against a raider to check that its melee and missile attacks
 * run through timed animations, and that the Harbinger Core found in the owner's inventory
 * afterwards revives it from an iron golem. Both tests hatch through CompatServantsTest.hatch and
 * tick a fresh ServerLevel, so the checks rest on tick limits: melee is expected within 10 ticks,
 * the missile volley within 40.
 */
package net.elbevio.goetytranscended.entities.servants.cataclysm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.L_Ender.cataclysm.entity.projectile.Wither_Missile_Entity;
import com.github.L_Ender.lionfishapi.server.animation.IAnimatedEntity;

import java.nio.file.Path;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.entities.servants.CompatServantsTest;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.item.ServantEggs;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Harbinger's animation goal and the Harbinger Core. */
class HarbingerServantTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    private static HarbingerServant harbinger(ServerLevel level, ServerPlayer player) {
        return (HarbingerServant) CompatServantsTest.hatch(level, player, ServantEggs.HARBINGER_SERVANT_SPAWN_EGG.get());
    }

    @Test
    void attacksThroughItsAnimations() {
        ServerLevel level = new ServerLevel();
        HarbingerServant harbinger = harbinger(level, TestWorld.player(level));
        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        // Both raider values are set to 1000 so the exact 986 expected after the melee is measured
        // from a known start.
        raider.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
        raider.m_21153_(1000.0F);
        // The raider stands 2.5 blocks east at the harbinger's own z; the next loop expects this
        // close placement to start the melee animation.
        raider.m_6034_(harbinger.m_20185_() + 2.5D, 64.0D, harbinger.m_20189_());
        level.m_7967_(raider);
        harbinger.m_6710_(raider);
        // Waits at most 10 ticks for the melee animation; the assertSame after the loop fails if
        // none started.
        for (int i = 0; i < 10 && harbinger.getAnimation() != HarbingerServant.MELEE_ANIMATION; i++) {
            level.tick();
        }
        assertSame(HarbingerServant.MELEE_ANIMATION, harbinger.getAnimation());
        level.tick();
        level.tick();
        // Two ticks into the animation, some goal in the goal set must wrap an
        // AttackAnimationGoal, so the animation is run by that goal.
        assertTrue(harbinger.f_21345_.m_25386_().anyMatch(goal -> goal.m_26015_() instanceof AttackAnimationGoal));
        // A push of 0.5 on x and z is applied, and two ticks later x must be exactly 0, so the
        // animation goal holds the harbinger in place.
        harbinger.m_20334_(0.5D, 0.0D, 0.5D);
        level.tick();
        level.tick();
        assertEquals(0.0D, harbinger.m_20184_().f_82479_, "held in place");
        // Waits up to 25 ticks for the animation to end; 986 is 14 below the 1000 set on the
        // raider, so the melee must deal exactly 14 in all.
        for (int i = 0; i < 25 && harbinger.getAnimation() != IAnimatedEntity.NO_ANIMATION; i++) {
            level.tick();
        }
        assertEquals(986.0F, raider.m_21223_(), 0.01F);

        // At 12 blocks the raider is expected to draw the missile attack; the loop waits up to 40
        // ticks until the missile animation reaches its 21st tick, by which point three missiles
        // must be within 20 blocks.
        raider.m_6034_(harbinger.m_20185_() + 12.0D, 64.0D, harbinger.m_20189_());
        for (int i = 0; i < 40 && (harbinger.getAnimation() != HarbingerServant.MISSILE_ANIMATION || harbinger.getAnimationTick() < 21); i++) {
            level.tick();
        }
        assertEquals(3, level.m_45976_(Wither_Missile_Entity.class, harbinger.m_20191_().m_82400_(20.0D)).size(), "a volley of three missiles");
    }

    @Test
    void itsCoreRevivesItInAnIronGolem() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        harbinger(level, player).m_6074_();
        // The core must be in the player's inventory after the call above; orElseThrow fails the
        // test with NoSuchElementException if it is not.
        ItemStack core = player.m_150109_().f_35974_.stream().filter(stack -> stack.m_150930_(GTItems.HARBINGER_CORE.get())).findFirst().orElseThrow();

        // A plain iron golem built from its own entity type, placed near the player, is the body
        // the core is used on.
        IronGolem golem = EntityType.Builder.<IronGolem>m_20704_(IronGolem::new, MobCategory.MISC).m_20712_("iron_golem").m_20615_(level);
        golem.m_6034_(3.5D, 64.0D, 3.5D);
        level.m_7967_(golem);
        // Using the core on the golem must succeed, remove the golem, use up the core stack and
        // leave a harbinger owned by the player within a block of where the golem stood.
        assertEquals(InteractionResult.SUCCESS, core.m_41720_().m_6880_(core, player, golem, InteractionHand.MAIN_HAND));
        assertTrue(golem.m_213877_());
        assertTrue(core.m_41619_());
        HarbingerServant revived = level.m_45976_(HarbingerServant.class, golem.m_20191_().m_82400_(1.0D)).get(0);
        assertSame(player, revived.getTrueOwner());
        assertEquals(revived.m_21233_(), revived.m_21223_());
    }
}
