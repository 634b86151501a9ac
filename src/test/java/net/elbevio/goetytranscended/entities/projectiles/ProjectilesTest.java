/*
 * Runs four projectiles in a test world loaded once per class and reads what they leave behind:
 * health lost by targets set up with add, motion, effects, owner souls, the removed flag and
 * entity events sent. The red slash and the Void Star are tested on who they hit, the nuclear
 * blast on its falloff damage, push and irradiation, and the ground projectile on passing its trap
 * state from a server level to a client one through event 4.
 */
package net.elbevio.goetytranscended.entities.projectiles;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.utils.SEHelper;
import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;

import java.nio.file.Path;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.CaniacServant;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Red slash, Void Star, nuclear blast and ground projectile. */
public class ProjectilesTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    /** Adds the entity at x, 64, z with 1000 health. */
    public static <T extends LivingEntity> T add(ServerLevel level, T entity, double x, double z) {
        // The max health attribute is raised before health is set, and every target starts at
        // 1000, so a check like 991 reads as 9 damage.
        entity.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
        entity.m_21153_(1000.0F);
        entity.m_6034_(x, 64.0D, z);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void redSlashHurtsAllButItsOwnersSide() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        TestWorld.Raider raider = add(level, TestWorld.RAIDER.m_20615_(level), 5.5D, 0.5D);
        CaniacServant ally = GTModEntityType.CANIAC_SERVANT.get().m_20615_(level);
        ally.setTrueOwner(player);
        // The ally, owned by the slash's owner, stands half a block from the raider, so it is in
        // the slash's reach yet must stay at 1000.
        add(level, ally, 5.5D, 1.0D);
        DKSlash slash = GTModEntityType.RED_SLASH.get().m_20615_(level);
        slash.m_5602_(player);
        slash.m_6034_(5.5D, 64.5D, 0.5D);
        level.m_7967_(slash);
        level.tick();
        assertEquals(991.0F, raider.m_21223_());
        assertEquals(1000.0F, ally.m_21223_());
        // The first hit gives the slash's owner one soul.
        assertEquals(1, SEHelper.getSESouls(player));
        // After the first tick plus 59 more, 60 in all, the slash is still present; the 61st tick
        // removes it.
        TestWorld.tick(level, 59);
        assertFalse(slash.m_213877_());
        level.tick();
        assertTrue(slash.m_213877_());
    }

    @Test
    void voidStarHomesOnTheNearestEnemy() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        // The golem is 3 blocks from the star and the raider 7, so the star passes over the nearer
        // golem; the raider takes 6 and the golem none.
        IronGolem golem = add(level, EntityType.Builder.<IronGolem>m_20704_(IronGolem::new, MobCategory.MISC).m_20712_("iron_golem").m_20615_(level), 3.5D, 4.5D);
        TestWorld.Raider raider = add(level, TestWorld.RAIDER.m_20615_(level), -6.5D, 4.5D);
        VoidStar star = new VoidStar(level, player);
        star.m_6034_(0.5D, 66.0D, 4.5D);
        level.m_7967_(star);
        // The loop stops when the star is removed or after 120 ticks.
        for (int i = 0; i < 120 && !star.m_213877_(); i++) {
            level.tick();
        }
        assertEquals(994.0F, raider.m_21223_());
        assertEquals(1000.0F, golem.m_21223_());
    }

    @Test
    void nuclearBlastHurtsFlingsAndIrradiates() {
        ServerLevel level = new ServerLevel();
        // A player is placed nearly 29 blocks away.
        TestWorld.player(level).m_6034_(0.5D, 64.0D, 29.5D);
        TestWorld.Raider raider = add(level, TestWorld.RAIDER.m_20615_(level), 10.5D, 0.5D);
        TestWorld.Raider corner = add(level, TestWorld.RAIDER.m_20615_(level), 20.5D, 20.5D);
        NuclearExplosion blast = new NuclearExplosion(raider, level);
        blast.m_6034_(0.5D, 64.0D, 0.5D);
        level.m_7967_(blast);
        level.tick();
        // ArmageddonDamage 1.0 x 100 x falloff (23.5 - 10) / 23.5, and a push of a tenth of that x 0.33
        assertEquals(1000.0F - 100.0F * 13.5F / 23.5F, raider.m_21223_(), 0.01F);
        // The push along x is 57.45 / 10 x 0.33 ≈ 1.896, within 0.001 of 1.895.
        assertEquals(1.895D, raider.m_20184_().f_82479_, 0.001D);
        assertTrue(raider.m_20184_().f_82480_ > 0.05D);
        assertEquals(1, raider.m_21124_(ACEffectRegistry.IRRADIATED.get()).m_19564_());
        // In the box's corner, beyond the falloff: no damage, and no pull toward the centre
        assertEquals(1000.0F, corner.m_21223_());
        assertEquals(0.0D, corner.m_20184_().f_82479_);
        // Forty more ticks are enough for the blast to remove itself.
        TestWorld.tick(level, 40);
        assertTrue(blast.m_213877_());
    }

    @Test
    void groundProjectileTellsClientsOfItsTrap() {
        ServerLevel level = new ServerLevel();
        // The empty anonymous body makes a subclass of GroundProjectile, so its instances can be
        // built through the type.
        EntityType<GroundProjectile> type = EntityType.Builder.<GroundProjectile>m_20704_((t, l) -> new GroundProjectile(t, l) {
        }, MobCategory.MISC).m_20712_("ground_trap");
        GroundProjectile trap = type.m_20615_(level);
        level.m_7967_(trap);
        trap.sentTrapEvent = true;
        level.tick();
        // After one tick the server level has recorded event 4 for the trap's id, which it records
        // as "id:4".
        assertTrue(level.entityEvents.contains(trap.m_19879_() + ":4"));
        // A level built with true stands as the client side, where receiving event 4 must set
        // sentTrapEvent.
        GroundProjectile client = type.m_20615_(new Level(true));
        client.m_7822_((byte) 4);
        assertTrue(client.sentTrapEvent);
    }
}
