package net.elbevio.goetytranscended;

import java.nio.file.Path;

import launcher.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Starts the mod through the launcher and sets up a level with a floor and a player, as the tests play. */
public final class TestWorld {
    public static final Block FLOOR = new Block(BlockBehaviour.Properties.m_284310_());
    public static final EntityType<Raider> RAIDER = EntityType.Builder.<Raider>m_20704_(Raider::new, MobCategory.MONSTER).m_20712_("raider");

    public static class Raider extends Monster {
        Raider(EntityType<? extends Monster> type, Level level) {
            super(type, level);
        }
    }

    private TestWorld() {
    }

    /** Loads the mod once for this JVM, with its config folder under dir and the given mod ids (null: the launcher's default). */
    public static void load(Path dir, String mods) {
        Launcher.set(Launcher.CONFIG_DIR, dir.toString());
        if (mods != null) {
            Launcher.set(Launcher.MODS, mods);
        }
        Launcher.load();
    }

    /** A player standing at 0.5, 64, 0.5 on a 61x61 floor of a new level. */
    public static ServerPlayer player(ServerLevel level) {
        for (int x = -30; x <= 30; x++) {
            for (int z = -30; z <= 30; z++) {
                level.m_7731_(new BlockPos(x, 63, z), FLOOR.m_49966_(), 3);
            }
        }
        ServerPlayer player = new ServerPlayer(level, "Owner");
        player.m_6034_(0.5D, 64.0D, 0.5D);
        level.m_7967_(player);
        return player;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
