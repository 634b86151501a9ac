/*
 * Checks the Candy Horn, which summons a Candy Conjurist only inside the alexscaves candy_cavity
 * biome, and the Candy Soul Jar, which holds a conjurist servant and revives it when used on a
 * caniac servant. Both tests run on a fresh ServerLevel with TestWorld.player as the user and read
 * the results back by searching the level's entities inside boxes.
 */
package net.elbevio.goetytranscended.item;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.entities.util.SummonCircleBoss;
import com.Polarice3.Goety.common.items.revive.SoulJar;

import java.nio.file.Path;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.hostile.CandyConjurist;
import net.elbevio.goetytranscended.entities.servants.*;
import net.elbevio.goetytranscended.item.revive.CandySoulJar;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** The Candy Horn and the Candy Soul Jar. */
class CandyItemsTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    @Test
    void hornSummonsTheConjuristOnlyInACandyBiome() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        ItemStack horn = new ItemStack(GTItems.CANDY_HORN.get());
        player.m_21008_(InteractionHand.MAIN_HAND, horn);
        // The first pass runs in the starting biome and must fail, leaving the count at 1;
        // setBiome then switches to candy_cavity, so the second pass uses up the horn and the
        // count reaches 0.
        for (int i = 0; i < 2; i++) {
            horn.m_41682_(level, player, InteractionHand.MAIN_HAND);
            TestWorld.tick(level, 25);
            assertEquals(1 - i, horn.m_41613_());
            level.setBiome(new ResourceLocation("alexscaves", "candy_cavity"));
        }
        // The failed first pass must leave the failure text as the player's first received
        // message.
        assertEquals(Component.m_237115_("info.goetytranscended.items.candy_horn.failure"), player.receivedMessages.get(0));
        // The box is the single block next to the player's block in the direction the player
        // faces; the summon circle must be there right after the horn, and the conjurist 40 ticks
        // later.
        AABB ahead = new AABB(player.m_20183_().m_121945_(player.m_6350_()));
        assertEquals(1, level.m_45976_(SummonCircleBoss.class, ahead).size(), "one block ahead of the player");
        TestWorld.tick(level, 40);
        assertEquals(1, level.m_45976_(CandyConjurist.class, ahead).size());
    }

    @Test
    void jarRevivesItsConjuristInACaniac() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        CandyConjuristServant conjurist = GTModEntityType.CANDY_CONJURIST_SERVANT.get().m_20615_(level);
        conjurist.setTrueOwner(player);
        ItemStack jar = new ItemStack(GTItems.CANDY_SOUL_JAR.get());
        SoulJar.setSummon(conjurist, jar);
        player.m_21008_(InteractionHand.MAIN_HAND, jar);
        level.tick();
        // isCandy is checked only after one tick with the jar held, not right after the conjurist
        // is stored.
        assertTrue(CandySoulJar.isCandy(jar), "a jar holding a conjurist turns candy");

        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        // The raider is never added to the level; the use on it must leave the jar untouched.
        jar.m_41647_(player, raider, InteractionHand.MAIN_HAND);
        assertEquals(1, jar.m_41613_(), "only a caniac takes it");
        CaniacServant caniac = GTModEntityType.CANIAC_SERVANT.get().m_20615_(level);
        caniac.m_6034_(3.5D, 64.0D, 0.5D);
        level.m_7967_(caniac);
        // On the caniac the use removes the caniac, empties the jar, puts the jar item on cooldown
        // and places the stored conjurist in the caniac's box, matching the original by the
        // compared identifier and owned by the same player.
        jar.m_41647_(player, caniac, InteractionHand.MAIN_HAND);
        assertTrue(caniac.m_213877_());
        assertTrue(jar.m_41619_());
        assertTrue(player.getCooldowns().isOnCooldown(GTItems.CANDY_SOUL_JAR.get()));
        CandyConjuristServant revived = level.m_45976_(CandyConjuristServant.class, caniac.m_20191_()).get(0);
        assertEquals(conjurist.m_20148_(), revived.m_20148_());
        assertSame(player, revived.getTrueOwner());
    }
}
