package net.elbevio.goetytranscended.entities.servants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.items.ServantSpawnEggItem;

import java.nio.file.Path;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.item.ServantEggs;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** Job E, compat servants: each serves the player who hatched it from its egg. */
public class CompatServantsTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    /** Each egg with its servant's max health and attack damage. */
    static Stream<Arguments> eggs() {
        return Stream.of(Arguments.of(ServantEggs.ENDERIOPHAGE_SERVANT_SPAWN_EGG, 20.0D, 4.0D),
                Arguments.of(ServantEggs.CRIMSON_MOSQUITO_SERVANT_SPAWN_EGG, 12.0D, 3.0D),
                Arguments.of(ServantEggs.SOUL_VULTURE_SERVANT_SPAWN_EGG, 18.0D, 3.0D),
                Arguments.of(ServantEggs.CANIAC_SERVANT_SPAWN_EGG, 38.0D, 2.0D),
                Arguments.of(ServantEggs.LUXTRUCTOSAURUS_SERVANT_SPAWN_EGG, 600.0D, 12.0D),
                Arguments.of(ServantEggs.VESSEL_SERVANT_SPAWN_EGG, 30.0D, 5.0D),
                Arguments.of(ServantEggs.MUTANT_WITHER_SKELETON_SERVANT_SPAWN_EGG, 150.0D, 12.0D),
                Arguments.of(ServantEggs.HARBINGER_SERVANT_SPAWN_EGG, 300.0D, 14.0D),
                Arguments.of(ServantEggs.TRAVERSER_SERVANT_SPAWN_EGG, 60.0D, 7.0D),
                Arguments.of(ServantEggs.VEILGAURD_SERVANT_SPAWN_EGG, 120.0D, 12.0D));
    }

    /** The player uses the egg; returns the servant it hatched. */
    public static Summoned hatch(ServerLevel level, ServerPlayer player, ServantSpawnEggItem egg) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg));
        egg.m_7203_(level, player, InteractionHand.MAIN_HAND);
        return level.m_6443_(Summoned.class, new AABB(-30, 60, -30, 30, 80, 30), e -> true).get(0);
    }

    @ParameterizedTest
    @MethodSource("eggs")
    void servesItsOwner(Supplier<ServantSpawnEggItem> eggItem, double health, double damage) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        Summoned servant = hatch(level, player, eggItem.get());
        assertSame(eggItem.get().getType(), servant.m_6095_());
        assertSame(player, servant.getTrueOwner());
        assertEquals(health, servant.m_21133_(Attributes.f_22276_));
        assertEquals(damage, servant.m_21133_(Attributes.f_22281_));

        // The owner hurting it is forgiven; a raider hurting the owner becomes its target.
        servant.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        raider.m_6034_(6.5D, 64.0D, 6.5D);
        level.m_7967_(raider);
        for (int i = 0; i < 4; i++) {
            level.tick();
            assertNotSame(player, servant.m_5448_());
        }
        player.m_6469_(level.m_269111_().m_269333_(raider), 1.0F);
        for (int i = 0; i < 4; i++) {
            level.tick();
        }
        assertSame(raider, servant.m_5448_());
        servant.m_6710_(player);
        assertSame(raider, servant.m_5448_());
        for (int i = 0; i < 200 && raider.m_21223_() == raider.m_21233_(); i++) {
            level.tick();
        }
        assertTrue(raider.m_21223_() < raider.m_21233_(), "the servant fights its target");
        assertEquals(player.m_21233_(), player.m_21223_() + 1.0F, "and spares its owner");

        CompoundTag saved = servant.m_20240_(new CompoundTag());
        Summoned loaded = (Summoned) servant.m_6095_().m_20615_(level);
        loaded.m_20258_(saved);
        assertSame(player, loaded.getTrueOwner());
        assertEquals(servant.m_21233_(), loaded.m_21233_());
    }

    /** The dinosaur base under the luxtructosaurus: it dances by a jukebox and keeps its command, egg and skin. */
    @Test
    void luxtructosaurusKeepsItsDinosaurState() {
        ServerLevel level = new ServerLevel();
        LuxtructosaurusServant lux = (LuxtructosaurusServant) hatch(level, TestWorld.player(level), ServantEggs.LUXTRUCTOSAURUS_SERVANT_SPAWN_EGG.get());
        BlockPos jukebox = lux.m_20183_().m_7918_(3, 0, 0);
        level.m_7731_(jukebox, Blocks.f_50131_.m_49966_(), 3);
        lux.setJukeboxPos(jukebox);
        lux.setDancing(true);
        TestWorld.tick(level, 5);
        assertEquals(1.0F, lux.getDanceProgress(1.0F));
        level.m_7731_(jukebox, Blocks.f_50016_.m_49966_(), 3);
        level.tick();
        assertFalse(lux.isDancing());

        lux.setCommand(2);
        lux.setHasEgg(true);
        lux.setAltSkin(2);
        CompoundTag saved = lux.m_20240_(new CompoundTag());
        LuxtructosaurusServant loaded = (LuxtructosaurusServant) lux.m_6095_().m_20615_(level);
        loaded.m_20258_(saved);
        assertEquals(2, loaded.getCommand());
        assertTrue(loaded.hasEgg());
        assertEquals(2, loaded.getAltSkin());
        saved.m_128379_("Retro", true);
        loaded.m_20258_(saved);
        assertEquals(1, loaded.getAltSkin());
    }
}
