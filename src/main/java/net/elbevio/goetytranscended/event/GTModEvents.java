/*
 * Forge event handlers link a Curios-worn item, the corrupted halo, to combat, and both return at
 * once unless enigmaticlegacy is loaded. When the source's m_7639_ entity is a server player
 * wearing the halo, each damage event puts Goety's burn hex on the victim. A halo-wearing server
 * player who takes damage rolls a chance to spawn one of three Goety servants beside them. On
 * drops, an Apostle killed after a recent hit by a player whom SuperpositionHandler marks as
 * cursed yields one halo, provided the cursed ring's special-drops setting is on.
 */
package net.elbevio.goetytranscended.event;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.Polarice3.Goety.common.entities.hostile.servants.Inferno;
import com.Polarice3.Goety.common.entities.hostile.servants.Malghast;
import com.Polarice3.Goety.common.entities.neutral.ZPiglinBruteServant;
import com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler;
import com.aizistral.enigmaticlegacy.items.CursedRing;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.elbevio.goetytranscended.item.GTItems;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "goetytranscended", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GTModEvents {
    // amplifier of 0 = level 1
    private static final int BURNHEX_DURATION_TICKS = 60;
    private static final int BURNHEX_AMPLIFIER = 0;

    // chance for summoning for a minion
    private static final float SUMMON_CHANCE = 0.20f;

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        if (!ModList.get().isLoaded("enigmaticlegacy")) {
            return;
        }

        LivingEntity affected = event.getEntity();

        // The two checks are independent, so a halo wearer hitting another halo wearer both hexes
        // them and gives them a servant roll.
        if (event.getSource().m_7639_() instanceof ServerPlayer attacker) {
            if (isWearingCorruptedHalo(attacker)) {
                // Apply Goety's BurnHexEffect
                affected.m_7292_(new MobEffectInstance(
                        GoetyEffects.BURN_HEX.get(),
                        BURNHEX_DURATION_TICKS,
                        BURNHEX_AMPLIFIER,
                        false, // ambient
                        true   // visible
                ));
            }
        }

        if (affected instanceof ServerPlayer player) {
            if (isWearingCorruptedHalo(player)) {
                // The roll is made on each damage event, so a burst of hits can spawn several
                // servants.
                if (player.m_217043_().m_188501_() < SUMMON_CHANCE) {
                    spawnRandomServant(player);
                }
            }
        }
    }

    /**
     * True when any curio slot holds the halo, since findFirstCurio returns an empty Optional
     * otherwise.
     */
    private static boolean isWearingCorruptedHalo(Player player) {
        return CuriosApi.getCuriosHelper()
                .findFirstCurio(player, GTItems.CORRUPTED_HALO.get())
                .isPresent();
    }

    private static void spawnRandomServant(ServerPlayer player) {
        // The servants are built with a ServerLevel, so no servant spawns if the player's level is
        // of another type.
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        RandomSource rng = player.m_217043_();

        // Centres the draw and scales it by four, so a draw of 0.75 gives (0.75 - 0.5) * 4 = 1.0
        // block and a draw of 0.5 gives no offset.
        double offsetX = (rng.m_188500_() - 0.5D) * 4.0D;
        double offsetZ = (rng.m_188500_() - 0.5D) * 4.0D;
        double x = player.m_20185_() + offsetX;
        // The servant keeps the player's height, with no search for ground.
        double y = player.m_20186_();
        double z = player.m_20189_() + offsetZ;

        Summoned summoned;
        // The roll is 0, 1 or 2 with equal chance; the default branch handles 2.
        switch (rng.m_188503_(3)) {
            case 0 -> summoned = new Malghast(ModEntityType.MALGHAST.get(), level);
            case 1 -> summoned = new ZPiglinBruteServant(ModEntityType.ZPIGLIN_BRUTE_SERVANT.get(), level);
            default -> summoned = new Inferno(ModEntityType.INFERNO.get(), level);
        }

        // Ownership is set before the entity enters the level.
        summoned.setTrueOwner(player);
        summoned.setLimitedLife(900);

        summoned.m_21530_();

        // Position and a random rotation of up to 360 are set before the level adds the servant,
        // so it appears at the offset point.
        summoned.m_7678_(x, y, z, rng.m_188501_() * 360f, 0);
        level.m_7967_(summoned);
    }

    /**
     * Builds the item entity at the dying entity's position and appends it to the event's drop
     * list, so it falls with the rest of the loot.
     */
    public static void addDrop(LivingDropsEvent event, ItemStack drop) {
        ItemEntity itemEntity = new ItemEntity(
                event.getEntity().m_9236_(),
                event.getEntity().m_20185_(),
                event.getEntity().m_20186_(),
                event.getEntity().m_20189_(),
                drop
        );

        itemEntity.m_32010_(10);

        event.getDrops().add(itemEntity);
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onLivingDrops(LivingDropsEvent event) {
        DamageSource source = event.getSource();

        if (!ModList.get().isLoaded("enigmaticlegacy")) {
            return;
        }

        // The cheap checks run first, and the non-null check keeps m_7639_ from being called on a
        // missing source.
        if (event.isRecentlyHit() && source != null && source.m_7639_() instanceof Player player && SuperpositionHandler.isTheCursedOne(player)) {
            LivingEntity killed = event.getEntity();

            // With the ring's special drops turned off, cursed players get no halo.
            if (!CursedRing.enableSpecialDrops.getValue()) {
                return;
            }

            // Exactly one halo is added per qualifying Apostle kill.
            if (killed instanceof Apostle) {
                addDrop(event, new ItemStack(GTItems.CORRUPTED_HALO.get(), 1));
            }
        }
    }
}
