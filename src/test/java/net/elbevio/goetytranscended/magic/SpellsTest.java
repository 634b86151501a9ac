/*
 * Casts each focus from a real wand stack held by a test player and checks what the spell leaves
 * behind: servants and their owner, souls left, effects, a blast and its damage, and the focus
 * cooldown. load() sets up the shared test world once for the class, and world() builds a fresh
 * level and player before every test. cast() is the only way into the spell code. found() and
 * assertCooldown() only read the level and player afterwards, so they must run after cast()
 * returns.
 */
package net.elbevio.goetytranscended.magic;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.api.items.magic.IWand;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.ally.MinistrousServant;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.utils.SEHelper;

import java.nio.file.Path;
import java.util.List;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.entities.projectiles.NuclearExplosion;
import net.elbevio.goetytranscended.entities.servants.*;
import net.elbevio.goetytranscended.entities.servants.celestisynth.*;
import net.elbevio.goetytranscended.item.GTItems;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Each focus cast through a wand by a player with souls. */
class SpellsTest {
    /**
     * Rebuilt before every test by world(), so servants, souls and cooldowns from one test never
     * reach the next.
     */
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void load(@TempDir Path dir) {
        // Runs once before any test, in a JUnit temporary folder, so that world() can build levels
        // and players.
        TestWorld.load(dir, null);
    }

    @BeforeEach
    void world() {
        level = new ServerLevel();
        player = TestWorld.player(level);
    }

    /** Puts the focus in the wand in the main hand, gives the souls, uses the wand and holds it until the cast ends. */
    InteractionResult cast(Item wand, ItemStack focus, int souls) {
        ItemStack stack = new ItemStack(wand);
        IWand.setFocus(stack, focus);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The soul count is set, not added, so each cast starts from exactly the given souls; a
        // second cast replaces whatever the first one left.
        SEHelper.setSESouls(player, souls);
        // Only the result of starting to use the wand is returned; what happens while the wand is
        // held shows up in the level and the player, not in this value.
        InteractionResult result = wand.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
        // Ticks until the player stops using the wand, with 300 as a bound so that a cast that
        // never ends cannot hang the test.
        for (int i = 0; i < 300 && player.isUsingItem(); i++) {
            level.tick();
        }
        return result;
    }

    <T extends Entity> List<T> found(Class<T> type) {
        // Only entities for which m_6084_ is true are counted, so servants or blasts that have
        // already gone are left out.
        return level.getAllEntities().stream().filter(e -> type.isInstance(e) && e.m_6084_()).map(type::cast).toList();
    }

    /** The focus went on cooldown for that many ticks (the player's cooldowns tick once in the cast's last tick). */
    void assertCooldown(Item focus, int ticks) {
        // The cast's last tick already counted one, so ticks - 2 more leave the focus one tick
        // short; for 200, 198 ticks still show it cooling down and the next one, the 200th in all,
        // clears it.
        TestWorld.tick(level, ticks - 2);
        assertTrue(player.getCooldowns().isOnCooldown(focus));
        TestWorld.tick(level, 1);
        assertFalse(player.getCooldowns().isOnCooldown(focus));
    }

    @Test
    void summonsServantsOwnedByTheCaster() {
        Item focus = GTItems.CRIMSON_SWARM_FOCUS.get();
        // CONSUME means the cast went through; the 100 souls drop to 76 below, so this focus cost
        // 24.
        assertEquals(InteractionResult.CONSUME, cast(ModItems.DARK_WAND.get(), new ItemStack(focus), 100));
        assertEquals(3, found(CrimsonMosquitoServant.class).size());
        found(CrimsonMosquitoServant.class).forEach(servant -> assertSame(player, servant.getTrueOwner()));
        assertEquals(76, SEHelper.getSESouls(player));
        assertTrue(player.m_21023_(GoetyEffects.SUMMON_DOWN.get()));
        assertCooldown(focus, 200);
    }

    @Test
    void limitAndSoulsStopTheCast() {
        Item focus = GTItems.SOUL_COMMITEE_FOCUS.get();
        for (int i = 0; i < 3; i++) {
            cast(ModItems.DARK_WAND.get(), new ItemStack(focus), 100);
            // The cooldown is cleared between casts so that only the servant limit decides whether
            // the later casts go through.
            player.getCooldowns().removeCooldown(focus);
        }
        assertEquals(8, found(SoulVultureServant.class).size(), "3 + 3, then the 2 the limit leaves");
        // With the limit reached the cast fails before any souls are taken, which is why all 100
        // are still there.
        assertEquals(InteractionResult.FAIL, cast(ModItems.DARK_WAND.get(), new ItemStack(focus), 100));
        assertEquals(100, SEHelper.getSESouls(player));
        // 47 souls are too few for this focus, so the cast fails and spawns no servant.
        assertEquals(InteractionResult.FAIL, cast(ModItems.DARK_WAND.get(), new ItemStack(GTItems.TRAVERSING_FOCUS.get()), 47));
        assertEquals(0, found(TraverserServant.class).size());
    }

    @Test
    void armageddonSetsOffTheBlastAheadOfItsCaster() {
        ItemStack focus = new ItemStack(GTItems.ARMAGEDDON_FOCUS.get());
        // POTENCY 2 and RADIUS 1 are the enchantments behind the extra damage of 10 and the size
        // of 1.5 checked below.
        focus.m_41663_(ModEnchantments.POTENCY.get(), 2);
        focus.m_41663_(ModEnchantments.RADIUS.get(), 1);
        // 8000 souls are given and 500 are left afterwards, so this cast spent 7500.
        cast(ModItems.DARK_WAND.get(), focus, 8000);
        NuclearExplosion blast = found(NuclearExplosion.class).get(0);
        assertSame(player, blast.getOwner());
        assertEquals(1.5F, blast.getSize());
        assertEquals(10.0F, blast.getExtraDamage());
        assertEquals(68.0D, blast.m_20182_().m_82554_(player.m_146892_()), 0.01D);
        assertEquals(500, SEHelper.getSESouls(player));
        // A raider placed at the blast's own position is within its reach, while the caster, 68
        // blocks away, is not.
        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        raider.m_146884_(blast.m_20182_());
        level.m_7967_(raider);
        // 41 ticks are enough for the blast to go off and be gone; because they have already run,
        // the same 41 are taken off the 2400-tick cooldown below.
        TestWorld.tick(level, 41);
        assertEquals(0, found(NuclearExplosion.class).size());
        assertTrue(raider.m_21223_() < raider.m_21233_());
        assertEquals(player.m_21233_(), player.m_21223_(), "the caster is out of reach");
        raider.m_146870_();
        assertCooldown(focus.m_41720_(), 2400 - 41);
    }

    @Test
    void veilguardNeedsTheCelestialStaff() {
        ItemStack focus = new ItemStack(GTItems.VEILGUARD_FOCUS.get());
        // The first cast gets its own stack from m_41777_, so the focus stack itself stays
        // available for the second cast.
        cast(GTItems.CELESTIAL_STAFF.get(), focus.m_41777_(), 100);
        assertSame(player, found(VeilguardServant.class).get(0).getTrueOwner());
        // 100 souls down to 28, so this cast cost 72.
        assertEquals(28, SEHelper.getSESouls(player));
        // Cleared so that the first cast's cooldown does not block the second cast.
        player.getCooldowns().removeCooldown(focus.m_41720_());
        cast(ModItems.DARK_WAND.get(), focus, 100);
        // Cast from the dark wand, the same focus adds no second Veilguard.
        assertEquals(1, found(VeilguardServant.class).size());
        assertSame(player, found(MinistrousServant.class).get(0).getTrueOwner(), "falls back to Ministrous");
    }
}
