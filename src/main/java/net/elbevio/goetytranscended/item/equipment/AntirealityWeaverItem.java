/*
 * Implements a scythe whose full-strength swings fire a slash projectile and whose every third
 * such swing per player also fires a fan of homing Void Stars. Client clicks reach strike either
 * as a server packet from emptyClick or directly through entityClick on the server. strike spawns
 * the slash and advances a per-player counter held in the static SWING_COUNTS map, which is shared
 * by every player and world. When the counter reaches its limit, fireVoidStarBarrage runs.
 * clearSwingCount drops a player's entry.
 */
package net.elbevio.goetytranscended.item.equipment;

import com.Polarice3.Goety.api.items.ISoulRepair;
import com.Polarice3.Goety.common.entities.projectiles.ScytheSlash;
import com.Polarice3.Goety.common.items.equipment.DarkScytheItem;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;
import net.elbevio.goetytranscended.entities.projectiles.VoidStar;
import net.elbevio.goetytranscended.item.ModTiers;
import net.elbevio.goetytranscended.network.ModNetwork;
import net.elbevio.goetytranscended.network.client.ARScytheStrikePacket;

/**
 * Antireality Weaver — a scythe whose full-strength swings fire a scythe slash.
 * Every {@value #SWINGS_PER_BARRAGE} such swings also fire a fan of
 * {@value #VOID_STAR_COUNT} Void Stars, each dealing half of the scythe's
 * initial damage (at least 2), which home in after a short delay.
 */
public class AntirealityWeaverItem extends DarkScytheItem implements ISoulRepair {

    private static final int SWINGS_PER_BARRAGE = 3;
    private static final int VOID_STAR_COUNT = 5;

    /**
     * Counts full-strength server-side swings per player UUID since that player's last barrage;
     * values stay between 1 and SWINGS_PER_BARRAGE - 1 because reaching the limit stores 0
     * instead.
     */
    private static final Map<UUID, Integer> SWING_COUNTS = new HashMap<>();

    public AntirealityWeaverItem() {
        super(ModTiers.ASCENDED);
    }

    /** Sends a strike packet to the server on an empty left-click with this scythe. */
    public static void emptyClick(ItemStack stack) {
        if (stack.isEmpty() || !(stack.getItem() instanceof AntirealityWeaverItem)) return;
        // Sends no payload, so the server side decides from its own view of the player's held item
        // and attack strength.
        ModNetwork.INSTANCE.send(PacketDistributor.SERVER.noArg(), new ARScytheStrikePacket());
    }

    public static void entityClick(Player player, Level world) {
        if (!(player.getMainHandItem().getItem() instanceof AntirealityWeaverItem)) return;
        // Striking only on the logical server keeps the slash and the swing counter from being
        // advanced twice for one click.
        if (!player.level().isClientSide && !player.isSpectator()) {
            strike(world, player);
        }
    }

    public static void strike(Level pLevel, Player pPlayer) {
        strike(pLevel, pPlayer, false);
    }

    /**
     * @param fromEmptyClick If true, the swing had no entity target and
     *                       {@link Player#resetAttackStrengthTicker()} is called
     *                       after the slash is spawned.
     *                       The two-argument overload passes false.
     */
    public static void strike(Level pLevel, Player pPlayer, boolean fromEmptyClick) {
        if (!(pPlayer.getMainHandItem().getItem() instanceof AntirealityWeaverItem)) return;

        // Only nearly charged swings count, so spam-clicking neither fires slashes nor advances
        // the barrage counter.
        if (pPlayer.getAttackStrengthScale(0.5F) > 0.9F) {
            pLevel.playSound(null, pPlayer.getX(), pPlayer.getY(), pPlayer.getZ(),
                SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.NEUTRAL, 2.0F, 0.4F / (pLevel.random.nextFloat() * 0.4F + 0.8F));

            if (!pLevel.isClientSide) {
                Vec3 look = pPlayer.getViewVector(1.0F);
                ScytheSlash scytheSlash = new ScytheSlash(pPlayer.getMainHandItem(), pLevel,
                    pPlayer.getX() + look.x / 2.0D,
                    pPlayer.getEyeY() - 0.2D,
                    pPlayer.getZ() + look.z / 2.0D,
                    look.x, look.y, look.z);
                scytheSlash.setOwner(pPlayer);
                scytheSlash.setDamage((float) getInitialDamage());
                scytheSlash.setTotalLife(300);
                pLevel.addFreshEntity(scytheSlash);

                // The slash is spawned before the ticker reset, so the reset only affects the next
                // swing's strength.
                if (fromEmptyClick) {
                    pPlayer.resetAttackStrengthTicker();
                }

                // With three swings per barrage, the counter goes 1, then 2, and the third swing
                // computes 3, stores 0 and fires the barrage.
                int swings = SWING_COUNTS.getOrDefault(pPlayer.getUUID(), 0) + 1;
                if (swings >= SWINGS_PER_BARRAGE) {
                    SWING_COUNTS.put(pPlayer.getUUID(), 0);
                    fireVoidStarBarrage(pLevel, pPlayer);
                } else {
                    SWING_COUNTS.put(pPlayer.getUUID(), swings);
                }
            }
        }
    }

    private static void fireVoidStarBarrage(Level level, Player player) {
        Vec3 look = player.getViewVector(1.0F);
        // Horizontal vector perpendicular to the look direction; when looking straight up or down
        // it shrinks to almost zero, so a fixed x axis is used to avoid normalising a zero vector.
        Vec3 right = new Vec3(-look.z, 0, look.x);
        if (right.lengthSqr() < 1.0E-4) right = new Vec3(1, 0, 0);
        right = right.normalize();
        Vec3 up = right.cross(look).normalize();

        Vec3 eye = player.getEyePosition();
        // For example, an initial damage of 10 gives 5 per star, and 3 gives 1.5, which is raised
        // to the floor of 2.
        float starDamage = Math.max(2.0F, (float) getInitialDamage() * 0.5F);
        // With five stars centre is 2, so offsets run from -2 to 2 and the middle star sits on the
        // look line.
        int centre = (VOID_STAR_COUNT - 1) / 2;

        for (int i = 0; i < VOID_STAR_COUNT; i++) {
            int offset = i - centre;

            Vec3 spawnPos = eye
                .add(look.scale(1.1))
                .add(right.scale(offset * 0.26))
                .add(up.scale(offset * 0.05));

            VoidStar star = new VoidStar(level, player);
            star.setPos(spawnPos.x, spawnPos.y, spawnPos.z);
            star.setDamage(starDamage);
            // The middle star waits 6, its neighbours 8 and the outer pair 10, so homing starts
            // from the centre outward.
            star.setHomingDelay(6 + Math.abs(offset) * 2);

            // Each step sideways tilts the aim by 0.11 along the right vector before normalising,
            // spreading the stars into a fan instead of a parallel line.
            Vec3 direction = look
                .add(right.scale(offset * 0.11))
                .add(up.scale(offset * 0.05))
                .normalize();
            star.shoot(direction.x, direction.y, direction.z, 0.7F, 0.0F);

            level.addFreshEntity(star);
        }

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
            SoundEvents.ENDER_EYE_DEATH, SoundSource.PLAYERS, 1.2F, 0.55F);
    }

    public static void clearSwingCount(Player player) {
        SWING_COUNTS.remove(player.getUUID());
    }
}
