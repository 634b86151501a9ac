/*
 * Hatches servants from their spawn eggs, then checks that each one damages a raider it is set to
 * target and that the luxtructosaurus servant's state comes back from a save and reload. hatch is
 * also used by the Harbinger and Traverser tests: it gives the player a stack of the egg in the
 * main hand, uses the egg there, and returns the first Summoned found near the origin. Each test
 * builds its own ServerLevel.
 */
package net.elbevio.goetytranscended.entities.servants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.items.ServantSpawnEggItem;

import java.nio.file.Path;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.item.ServantEggs;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** Compat servants: hatched from its egg, each fights its owner's target with its own attack goal. */
public class CompatServantsTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        // TestWorld.load runs once for the whole class, before any test, against a directory JUnit
        // creates for it.
        TestWorld.load(dir, null);
    }

    /** The servants with an attack goal of their own that no other test runs. */
    static Stream<Supplier<ServantSpawnEggItem>> eggs() {
        return Stream.of(ServantEggs.CANIAC_SERVANT_SPAWN_EGG, ServantEggs.LUXTRUCTOSAURUS_SERVANT_SPAWN_EGG, ServantEggs.VESSEL_SERVANT_SPAWN_EGG);
    }

    /** The player uses the egg; returns the servant it hatched. */
    public static Summoned hatch(ServerLevel level, ServerPlayer player, ServantSpawnEggItem egg) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg));
        egg.m_7203_(level, player, InteractionHand.MAIN_HAND);
        // The search box spans -30 to 30 on x and z and 60 to 80 on y; get(0) throws
        // IndexOutOfBoundsException when no Summoned is inside it.
        return level.m_6443_(Summoned.class, new AABB(-30, 60, -30, 30, 80, 30), e -> true).get(0);
    }

    @ParameterizedTest
    @MethodSource("eggs")
    void fightsItsOwnersTarget(Supplier<ServantSpawnEggItem> egg) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        Summoned servant = hatch(level, player, egg.get());
        // The hatched servant must belong to the player who used the egg.
        assertSame(player, servant.getTrueOwner());
        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        raider.m_6034_(6.5D, 64.0D, 6.5D);
        level.m_7967_(raider);
        servant.m_6710_(raider);
        // Ticks at most 200 times and stops as soon as the raider's two compared values differ;
        // the assertion after the loop fails if all 200 ticks pass with them still equal.
        for (int i = 0; i < 200 && raider.m_21223_() == raider.m_21233_(); i++) {
            level.tick();
        }
        assertTrue(raider.m_21223_() < raider.m_21233_());
    }

    /** The dinosaur base under the luxtructosaurus keeps its command, egg and skin; a retro tag sets skin 1. */
    @Test
    void luxtructosaurusKeepsItsDinosaurState() {
        ServerLevel level = new ServerLevel();
        LuxtructosaurusServant lux = (LuxtructosaurusServant) hatch(level, TestWorld.player(level), ServantEggs.LUXTRUCTOSAURUS_SERVANT_SPAWN_EGG.get());
        lux.setCommand(2);
        lux.setHasEgg(true);
        lux.setAltSkin(2);
        // The servant is written into a fresh tag and read back into a new entity of the same type
        // in the same level; the three values set above must come back unchanged.
        CompoundTag saved = lux.m_20240_(new CompoundTag());
        LuxtructosaurusServant loaded = (LuxtructosaurusServant) lux.m_6095_().m_20615_(level);
        loaded.m_20258_(saved);
        assertEquals(2, loaded.getCommand());
        assertTrue(loaded.hasEgg());
        assertEquals(2, loaded.getAltSkin());
        // Reading the same tag again with a Retro flag added replaces the saved skin 2 with skin
        // 1.
        saved.m_128379_("Retro", true);
        loaded.m_20258_(saved);
        assertEquals(1, loaded.getAltSkin());
    }
}
