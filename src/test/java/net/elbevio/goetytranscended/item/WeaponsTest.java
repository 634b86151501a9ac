/*
 * Checks the Profaned Metal repair material and the two weapons' strikes: the Antireality Weaver's
 * scythe slash on full swings with a void star volley on every third, and the Determination
 * Knife's parry window, empowerment and cooldowns. swing waits a number of ticks and then attacks
 * a raider that is never added to the level, so only the projectiles the swing spawns stay behind;
 * take collects those of one class and removes them, so each check counts from zero. Every test
 * uses a fresh ServerLevel and TestWorld.player.
 */
package net.elbevio.goetytranscended.item;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.entities.projectiles.ScytheSlash;

import java.nio.file.Path;
import java.util.List;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.entities.projectiles.*;
import net.elbevio.goetytranscended.item.equipment.DeterminationKnifeItem;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Materials, the Antireality Weaver and the Determination Knife, with the strikes behind the air-swing packets. */
class WeaponsTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    /** The entities of this class in the level, removed from it so the next count starts at zero. */
    static <T extends Entity> List<T> take(ServerLevel level, Class<T> type) {
        List<T> found = level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
        found.forEach(Entity::m_146870_);
        return found;
    }

    /** Waits for full attack strength, then hits a raider that is not in the level. */
    static void swing(ServerLevel level, ServerPlayer player, int ticks) {
        // The tests treat a 20-tick wait as a full swing and a 0-tick wait right after another
        // swing as a partial one.
        TestWorld.tick(level, ticks);
        player.m_5706_(TestWorld.RAIDER.m_20615_(level));
    }

    @Test
    void profanedIngotRepairsBothWeapons() {
        ItemStack ingot = new ItemStack(GTItems.PROFANED_METAL_INGOT.get());
        for (Item weapon : List.of(GTItems.ANTIREALITY_WEAVER.get(), GTItems.DETERMINATION_KNIFE.get())) {
            assertTrue(weapon.m_6832_(new ItemStack(weapon), ingot));
            assertFalse(weapon.m_6832_(new ItemStack(weapon), new ItemStack(GTItems.PROFANED_METAL_DUST.get())));
        }
    }

    @Test
    void weaverSlashesOnFullSwingsAndFiresVoidStarsEveryThird() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.ANTIREALITY_WEAVER.get()));
        swing(level, player, 20);
        assertEquals(5.0F, take(level, ScytheSlash.class).get(0).getDamage());
        swing(level, player, 0);
        assertEquals(0, take(level, ScytheSlash.class).size(), "a partial swing neither slashes nor counts");
        // This is the second full swing, since the partial one does not count; the third full
        // swing, next, fires the void stars.
        swing(level, player, 20);
        assertEquals(0, take(level, VoidStar.class).size());
        swing(level, player, 20);
        List<VoidStar> stars = take(level, VoidStar.class);
        // The five stars' homing delays run 10, 8, 6, 8, 10, and each star deals 2.5, half the
        // slash's 5.0.
        assertEquals(List.of(10, 8, 6, 8, 10), stars.stream().map(VoidStar::getHomingDelay).toList());
        assertEquals(2.5F, stars.get(0).getDamage());

        // Full swings four and five bring the count back to two, so without a reset the next full
        // swing would fire stars; one tick with the hand empty must clear it.
        swing(level, player, 20);
        swing(level, player, 20);
        ItemStack weaver = player.m_21205_();
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        level.tick();
        player.m_21008_(InteractionHand.MAIN_HAND, weaver);
        swing(level, player, 20);
        assertEquals(0, take(level, VoidStar.class).size(), "putting it away clears the count");
        // Slashes were taken only after the first two swings, so full swings two through six have
        // left five.
        assertEquals(5, take(level, ScytheSlash.class).size());
    }

    @Test
    void knifeParryEmpowersItsSlashAndSpeed() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        ItemStack knife = new ItemStack(GTItems.DETERMINATION_KNIFE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, knife);
        swing(level, player, 20);
        assertEquals(0, take(level, DKSlash.class).size(), "no slash before a parry");

        // Using the knife opens a parry window; at 9 ticks a hit with no attacker still lands,
        // while a 4.0 hit from a raider is parried, returning false, and the check after it must
        // also be false.
        knife.m_41682_(level, player, InteractionHand.MAIN_HAND);
        TestWorld.tick(level, 9);
        assertTrue(player.m_6469_(level.m_269111_().m_269264_(), 1.0F), "a hit with no attacker is not parried");
        assertFalse(player.m_6469_(level.m_269111_().m_269333_(TestWorld.RAIDER.m_20615_(level)), 4.0F));
        assertFalse(player.m_6117_());
        // until is 100 ticks after the first parry; 59 ticks later the knife is on cooldown and
        // the tested attribute reads 2.5.
        long until = level.m_46467_() + 100;
        TestWorld.tick(level, 59);
        assertTrue(player.getCooldowns().isOnCooldown(knife.m_41720_()));
        assertEquals(2.5D, player.m_21133_(Attributes.f_22283_));

        // The second parry comes 65 ticks after the first, with a DKSlash as the source: 35 ticks
        // of the first window remain, and time plus the remaining ticks must equal until plus 100,
        // so 135 remain and the parry adds 100 to what was left.
        level.tick();
        knife.m_41682_(level, player, InteractionHand.MAIN_HAND);
        TestWorld.tick(level, 5);
        Entity arrow = new DKSlash(level, 0.5D, 65.0D, 3.0D, 0.0D, 0.0D, 0.0D);
        assertFalse(player.m_6469_(level.m_269111_().m_269299_(arrow, null), 4.0F));
        assertTrue(arrow.m_213877_(), "a parried projectile is removed");
        assertEquals(until + 100, level.m_46467_() + DeterminationKnifeItem.getEmpowerTicksRemaining(knife, level.m_46467_()));
        // Only the 1.0 hit got through; the two parried 4.0 hits cost nothing.
        assertEquals(player.m_21233_() - 1.0F, player.m_21223_());

        // An empowered full swing after 10 ticks fires a DKSlash of 9.0; after 200 more ticks the
        // attribute is back to 1.5 and a further partial swing fires nothing.
        swing(level, player, 10);
        assertEquals(9.0F, take(level, DKSlash.class).get(0).getDamage());
        swing(level, player, 0);
        assertEquals(0, take(level, DKSlash.class).size(), "a partial swing fires none");
        TestWorld.tick(level, 200);
        assertEquals(1.5D, player.m_21133_(Attributes.f_22283_));
        swing(level, player, 0);
        assertEquals(0, take(level, DKSlash.class).size());
    }

    @Test
    void knifeMissAfterTheWindowCostsTheLongCooldown() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        ItemStack knife = new ItemStack(GTItems.DETERMINATION_KNIFE.get());
        ItemStack offHand = new ItemStack(knife.m_41720_());
        player.m_21008_(InteractionHand.OFF_HAND, offHand);
        // Only a main-hand use starts the parry; the off-hand use returns PASS.
        assertEquals(InteractionResult.PASS, offHand.m_41682_(level, player, InteractionHand.OFF_HAND).m_19089_());
        player.m_21008_(InteractionHand.MAIN_HAND, knife);
        knife.m_41682_(level, player, InteractionHand.MAIN_HAND);
        // At 10 ticks the window has closed, so the raider's 4.0 hit lands, where 9 ticks was
        // still parried; the miss then sets a cooldown under which a use 208 ticks after the first
        // returns FAIL and a use one tick later returns CONSUME.
        TestWorld.tick(level, 10);
        assertTrue(player.m_6469_(level.m_269111_().m_269333_(TestWorld.RAIDER.m_20615_(level)), 4.0F));
        TestWorld.tick(level, 198);
        assertEquals(InteractionResult.FAIL, knife.m_41682_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        level.tick();
        assertEquals(InteractionResult.CONSUME, knife.m_41682_(level, player, InteractionHand.MAIN_HAND).m_19089_());
    }
}
