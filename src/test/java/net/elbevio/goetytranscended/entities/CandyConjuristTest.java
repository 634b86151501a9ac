package net.elbevio.goetytranscended.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.items.ModItems;
import com.github.alexmodguy.alexscaves.server.entity.item.SpinningPeppermintEntity;

import java.nio.file.Path;
import java.util.List;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.entities.hostile.CandyConjurist;
import net.elbevio.goetytranscended.entities.servants.*;
import net.elbevio.goetytranscended.item.*;
import net.elbevio.goetytranscended.item.revive.CandySoulJar;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Job E: the Candy Conjurist boss and the conjurist servant. */
class CandyConjuristTest {
    static final AABB AREA = new AABB(-30, 60, -30, 30, 80, 30);

    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    static int caniacs(ServerLevel level, CandyConjurist boss) {
        return level.m_6443_(CaniacServant.class, AREA, c -> c.getTrueOwner() == boss).size();
    }

    @Test
    void bossShowsItsBarThrowsPeppermintsAndSummonsCaniacs() throws ReflectiveOperationException {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        CandyConjurist boss = GTModEntityType.CANDY_CONJURIST.get().m_20615_(level);
        boss.m_6034_(0.5D, 64.0D, 8.5D);
        level.m_7967_(boss);
        var field = CandyConjurist.class.getDeclaredField("bossInfo");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(boss);
        assertTrue(bar.m_8324_().contains(player));
        boss.m_6593_(Component.m_237113_("Sweet"));
        boss.m_21153_(70.0F);
        level.tick();
        assertEquals("Sweet", bar.m_18861_().getString());
        assertEquals(0.25F, bar.m_142717_());

        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        raider.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
        raider.m_21153_(1000.0F);
        raider.m_6034_(6.5D, 64.0D, 8.5D);
        level.m_7967_(raider);
        for (int i = 0; i < 5; i++) {
            CaniacServant caniac = GTModEntityType.CANIAC_SERVANT.get().m_20615_(level);
            caniac.setTrueOwner(boss);
            caniac.m_6034_(-6.5D, 64.0D, i);
            level.m_7967_(caniac);
        }
        boss.m_6710_(raider);
        List<SpinningPeppermintEntity> mints = List.of();
        for (int i = 0; i < 200 && mints.isEmpty(); i++) {
            level.tick();
            mints = level.m_45976_(SpinningPeppermintEntity.class, AREA);
        }
        assertEquals(3, mints.size());
        assertTrue(mints.stream().allMatch(mint -> mint.m_19749_() == boss));
        for (int i = 0; i < 300 && caniacs(level, boss) == 5; i++) {
            level.tick();
        }
        assertEquals(7, caniacs(level, boss), "two caniacs a cast");
        TestWorld.tick(level, 300);
        assertEquals(7, caniacs(level, boss), "none past six");

        boss.setNecroLevel(5);
        assertEquals(2, boss.getNecroLevel());
        assertEquals(700.0F, boss.m_21233_());
    }

    @Test
    void servantLevelsUpOnCandyJarsAndDiesIntoOne() {
        ServerLevel level = new ServerLevel();
        ServerPlayer owner = TestWorld.player(level);
        CandyConjuristServant servant = (CandyConjuristServant) CompatServantsTest.hatch(level, owner, ServantEggs.CANDY_CONJURIST_SERVANT_SPAWN_EGG.get());
        servant.m_21153_(10.0F);
        for (int i = 0; i < 3; i++) {
            ItemStack candy = new ItemStack(GTItems.CANDY_SOUL_JAR.get());
            CandySoulJar.setCandy(candy);
            owner.m_21008_(InteractionHand.MAIN_HAND, candy);
            assertEquals(InteractionResult.SUCCESS, servant.m_6096_(owner, InteractionHand.MAIN_HAND));
            assertTrue(candy.m_41619_());
        }
        assertEquals(2, servant.getNecroLevel());
        assertEquals(700.0F, servant.m_21223_());
        owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.CANDY_SOUL_JAR.get()));
        assertEquals(InteractionResult.PASS, servant.m_6096_(owner, InteractionHand.MAIN_HAND));

        owner.m_150109_().m_36054_(new ItemStack(ModItems.EMPTY_SOUL_JAR.get()));
        servant.m_6074_();
        assertTrue(owner.m_150109_().f_35974_.stream().noneMatch(stack -> stack.m_150930_(ModItems.EMPTY_SOUL_JAR.get())));
        assertTrue(owner.m_150109_().f_35974_.stream().anyMatch(CandySoulJar::isCandy));
    }
}
