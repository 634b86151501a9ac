/*
 * Steps a hatched Traverser servant through its numbered actions against a raider to check the
 * leap that ends its slash and the stun a heavy hit causes mid-slash. tickUntil is the only
 * waiting helper: it ticks the level until the action passes the given test, at most 100 ticks,
 * then fails with the action it stopped on. The action numbers 0, 1, 4 and 5 are used as getAction
 * returns them.
 */
package net.elbevio.goetytranscended.entities.servants.celestisynth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.function.IntPredicate;

import net.elbevio.goetytranscended.entities.projectiles.DKSlash;
import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.entities.servants.CompatServantsTest;
import net.elbevio.goetytranscended.item.ServantEggs;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Traverser: its slash ends in a leap throwing slashes (TraverserJumpGoal); a heavy hit mid-slash stuns it (TraverserStunnedGoal). */
class TraverserGoalsTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    private static void tickUntil(ServerLevel level, TraverserServant traverser, IntPredicate action) {
        for (int i = 0; i < 100 && !action.test(traverser.getAction()); i++) {
            level.tick();
        }
        assertTrue(action.test(traverser.getAction()), "action " + traverser.getAction());
    }

    @Test
    void leapsAndIsStunned() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        TraverserServant traverser = (TraverserServant) CompatServantsTest.hatch(level, player, ServantEggs.TRAVERSER_SERVANT_SPAWN_EGG.get());
        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        raider.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
        raider.m_21153_(1000.0F);
        // The raider stands 1.5 blocks east with 1000 set on both values, as in the Harbinger
        // test.
        raider.m_6034_(traverser.m_20185_() + 1.5D, 64.0D, traverser.m_20189_());
        level.m_7967_(raider);
        traverser.m_6710_(raider);

        tickUntil(level, traverser, a -> a == 4);
        // Height is sampled when action 4 begins; two ticks later it must be higher.
        double y = traverser.m_20186_();
        level.tick();
        level.tick();
        assertTrue(traverser.m_20186_() > y, "it leaps");
        // Back at action 0 the next assertion must hold, and at least one DKSlash thrown during
        // the leap must be within 30 blocks.
        tickUntil(level, traverser, a -> a == 0);
        assertTrue(traverser.m_20096_());
        assertTrue(!level.m_45976_(DKSlash.class, traverser.m_20191_().m_82400_(30.0D)).isEmpty(), "slashes thrown in the air");

        tickUntil(level, traverser, a -> a == 1);
        // An 8.0 hit from the raider during action 1 switches the action to 5 at once, without a
        // tick.
        traverser.m_6469_(level.m_269111_().m_269333_(raider), 8.0F);
        assertEquals(5, traverser.getAction());
        // While action 5 lasts, a push of 0.5 on x must be cancelled to 0 and the action must
        // outlast these two ticks; the final wait only requires it to end within 100 ticks.
        traverser.m_20334_(0.5D, 0.0D, 0.5D);
        level.tick();
        level.tick();
        assertEquals(0.0D, traverser.m_20184_().f_82479_);
        assertEquals(5, traverser.getAction());
        tickUntil(level, traverser, a -> a != 5);
    }
}
