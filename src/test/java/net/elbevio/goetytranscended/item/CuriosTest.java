/*
 * Tests curios worn through the Curios API and the effects tied to them: the Totem of Iron Will
 * turning Iron's Spellbooks spell power into Goety potency, the mana rend and arcane skin effects,
 * the Corrupted Halo carried, worn and dropped by the Apostle, and the two forge rings that gear
 * servants as they spawn. wear equips a new stack in the curio slot type, setIron sets an Iron's
 * Spellbooks attribute looked up by registry name, and servant builds a brute servant whose random
 * floats come from a fixed script, so its rolled gear can be predicted. Each test starts from its
 * own ServerLevel and player.
 */
package net.elbevio.goetytranscended.item;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.entities.neutral.ZPiglinBruteServant;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.init.ModAttributes;
import com.aizistral.enigmaticlegacy.items.CursedRing;

import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.effects.GTEffects;
import net.elbevio.goetytranscended.item.curios.DivineForgeRingItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import top.theillusivec4.curios.api.CuriosApi;

/** Worn curios (totem, halo, forge rings) and the halo's drop. */
class CuriosTest {
    /**
     * The order matters: the totem test pairs these names by index with its values array.
     */
    static final List<String> IRON = List.of("spell_power", "fire_spell_power", "ice_spell_power", "blood_spell_power");

    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    static void wear(LivingEntity entity, Item item) {
        // The entity must have a curios inventory; orElseThrow fails the test otherwise.
        CuriosApi.getCuriosInventory(entity).orElseThrow().equip("curio", new ItemStack(item));
    }

    static void setIron(Player player, String name, double value) {
        player.m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", name))).m_22100_(value);
    }

    @Test
    void totemTurnsIronsSpellPowerIntoPotency() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        // Matched to IRON by index: spell 1.4, fire 1.3, ice 1.2, blood 0.5; the potency list
        // below is what one tick with the totem worn must give for these four.
        double[] values = {1.4D, 1.3D, 1.2D, 0.5D};
        for (int i = 0; i < 4; i++) {
            setIron(player, IRON.get(i), values[i]);
        }
        wear(player, GTItems.TOTEM_OF_IRON_WILL.get());
        level.tick();
        List<Double> potency = ModAttributes.all().stream().map(a -> player.m_21133_(a.get())).toList();
        // spell, abyss, frost, geomancy, necromancy, nether, storm, void, wild, wind potency, casting speed
        assertEquals(List.of(2.0, 2.0, 2.0, 0.0, 0.0, 3.0, 0.0, 0.0, 0.0, 0.0, 1.0), potency);
        // Fire power at exactly 1.0 gives nether potency 0 where 1.3 gave 3, and the change shows
        // after the next tick.
        setIron(player, "fire_spell_power", 1.0D);
        level.tick();
        assertEquals(0.0D, player.m_21133_(ModAttributes.NETHER_POTENCY.get()));
        // Clearing slot 0 of the curio slot type takes the totem off, and spell potency must fall
        // to 0 with no further tick.
        CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("curio", 0, ItemStack.f_41583_);
        assertEquals(0.0D, player.m_21133_(ModAttributes.SPELL_POTENCY.get()));
    }

    @Test
    void manaRendCutsMaxManaAndArcaneSkinRaisesSpellResist() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        Attribute mana = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"));
        Attribute resist = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "spell_resist"));
        // Mana rend lasts a single tick: while it runs, max mana reads 0 and arcane skin lifts
        // spell resist to 1.05; one tick later max mana is back to 100.
        player.m_7292_(new MobEffectInstance(GTEffects.MANA_REND.get(), 1));
        player.m_7292_(new MobEffectInstance(GTEffects.ARCANE_SKIN.get(), 100));
        assertEquals(List.of(0.0D, 1.05D), List.of(player.m_21133_(mana), player.m_21133_(resist)));
        level.tick();
        assertEquals(100.0D, player.m_21133_(mana), "the cut ends with the effect");
    }

    @Test
    void wornHaloQuenchesFireAndHexAndSpeedsCasting() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        ItemStack halo = new ItemStack(GTItems.CORRUPTED_HALO.get());
        player.m_21008_(InteractionHand.MAIN_HAND, halo);
        // The fire set here must survive a tick while the halo is only held; once the halo is
        // worn, one tick must clear the fire and the burn hex and set casting speed to 1.25 and
        // spell potency to 1.0.
        player.m_20254_(5);
        level.tick();
        assertTrue(player.m_6060_(), "a carried halo does nothing");
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        CuriosApi.getCuriosInventory(player).orElseThrow().equip("curio", halo);
        player.m_7292_(new MobEffectInstance(GoetyEffects.BURN_HEX.get(), 100));
        level.tick();
        assertFalse(player.m_6060_());
        assertFalse(player.m_21023_(GoetyEffects.BURN_HEX.get()));
        assertEquals(1.25D, player.m_21133_(ModAttributes.CASTING_SPEED.get()));
        assertEquals(1.0D, player.m_21133_(ModAttributes.SPELL_POTENCY.get()));
    }

    @Test
    void haloHexesWhatItsWearerHurtsAndSummonsWhenHurt() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        wear(player, GTItems.CORRUPTED_HALO.get());
        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        // A 1.0 hit from the wearer on a raider outside the level must leave 60 ticks of burn hex
        // on it.
        raider.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        assertEquals(60, raider.m_21124_(GoetyEffects.BURN_HEX.get()).m_19557_());
        List<Summoned> summoned = List.of();
        // Each try resets the player and hits it for 1.0 from the raider; the loop stops at the
        // first Summoned found within 3 blocks, so exactly one is expected, owned by the player
        // and limited to 900 ticks of life.
        for (int i = 0; i < 100 && summoned.isEmpty(); i++) {
            player.f_19802_ = 0;
            player.m_6469_(level.m_269111_().m_269333_(raider), 1.0F);
            player.m_21153_(20.0F);
            summoned = level.m_45976_(Summoned.class, player.m_20191_().m_82400_(3.0D));
        }
        assertEquals(1, summoned.size());
        assertSame(player, summoned.get(0).getTrueOwner());
        assertEquals(900, summoned.get(0).getLimitedLifeTicks());
    }

    @Test
    void onlyTheApostleDropsTheHaloAndOnlyForTheCursed() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        // Each mob is hit for 1000 by the player, first without and then with the cursed ring
        // worn; a halo within a block of the mob is expected only for the apostle with the ring
        // on. Once worn, the ring stays on for the rest of the test.
        for (boolean cursed : new boolean[] {false, true}) {
            if (cursed) {
                wear(player, new CursedRing());
            }
            for (EntityType<?> type : List.of(TestWorld.RAIDER, ModEntityType.APOSTLE.get())) {
                Entity mob = type.m_20615_(level);
                mob.m_6034_(3.5D, 64.0D, 0.5D);
                level.m_7967_(mob);
                mob.m_6469_(level.m_269111_().m_269075_(player), 1000.0F);
                assertEquals(cursed && type != TestWorld.RAIDER, level.m_45976_(ItemEntity.class, mob.m_20191_().m_82400_(1.0D)).stream()
                        .anyMatch(drop -> drop.m_32055_().m_150930_(GTItems.CORRUPTED_HALO.get())));
            }
        }
    }

    /** A servant of the player whose random source gives these floats first. */
    static Mob servant(ServerLevel level, Player owner, boolean spawned, Float... rolls) {
        // pop hands out the floats in the order given and throws NoSuchElementException once the
        // script is used up, so each caller must pass at least as many floats as the servant
        // draws; every other random call returns 0 or false.
        Deque<Float> script = new ArrayDeque<>(List.of(rolls));
        ZPiglinBruteServant servant = new ZPiglinBruteServant(ModEntityType.ZPIGLIN_BRUTE_SERVANT.get(), level) {
            @Override
            public RandomSource m_217043_() {
                // A new RandomSource is returned on each call, but all of them share the one
                // script, so the order of draws carries across calls.
                return new RandomSource() {
                    public float m_188501_() { return script.pop(); }
                    public int m_188503_(int bound) { return 0; }
                    public double m_188500_() { return 0.0D; }
                    public boolean m_188499_() { return false; }
                    public double m_188583_() { return 0.0D; }
                };
            }
        };
        servant.setTrueOwner(owner);
        // Only with spawned set does the servant go through the call that takes
        // MobSpawnType.MOB_SUMMONED; without it the gear test expects five copies of one item.
        if (spawned) {
            servant.m_6518_(level, level.m_6436_(owner.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
        }
        level.m_7967_(servant);
        return servant;
    }

    static List<Item> gear(Mob mob) {
        // Fixed order of head, chest, legs, feet and main hand, which the expected lists follow.
        return Stream.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.MAINHAND)
                .map(slot -> mob.m_6844_(slot).m_41720_()).toList();
    }

    @Test
    void forgeRingsGearSpawningServants() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        wear(player, GTItems.RING_OF_THE_MASTER_FORGE.get());
        // Eleven scripted floats for the master forge ring; the five items in rolled are the gear
        // they must produce.
        Mob geared = servant(level, player, true, 0.39F, 0.40F, 0.71F, 0.91F, 0.49F, 0.49F, 0.5F, 0.69F, 0.89F, 0.0F, 0.99F);
        List<Item> rolled = List.of(ModItems.BLACK_IRON_HELMET.get(), Items.f_42473_, Items.f_42482_, ModItems.DARK_BOOTS.get(), Items.f_42393_);
        assertEquals(rolled, gear(geared));
        // Joining again, as on a reload or a dimension change, keeps the gear
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(geared, level));
        assertEquals(rolled, gear(geared));
        // A five-float script gives a different set, whose main-hand item is the same as in every
        // slot of the no-gear case below.
        assertEquals(List.of(Items.f_42472_, Items.f_42481_, ModItems.BLACK_IRON_LEGGINGS.get(), ModItems.DARK_BOOTS.get(), Items.f_41852_),
                gear(servant(level, player, true, 0.69F, 0.89F, 0.0F, 0.99F, 0.5F)));
        assertEquals(Collections.nCopies(5, Items.f_41852_), gear(servant(level, player, false)), "no spawn type, no gear");

        // A second player wears the divine forge ring with items stored at indices 0 and 4; that
        // servant must get them in head and main hand, while its chest, legs and feet match the
        // first geared servant's, drawn from the same leading seven floats.
        ServerPlayer other = new ServerPlayer(level, "Other");
        level.m_7967_(other);
        ItemStack ring = new ItemStack(GTItems.RING_OF_THE_DIVINE_FORGE.get());
        DivineForgeRingItem.setStoredItem(ring, 0, new ItemStack(Items.f_42480_));
        DivineForgeRingItem.setStoredItem(ring, 4, new ItemStack(Items.f_42391_));
        CuriosApi.getCuriosInventory(other).orElseThrow().equip("ring", ring);
        assertEquals(List.of(Items.f_42480_, Items.f_42473_, Items.f_42482_, ModItems.DARK_BOOTS.get(), Items.f_42391_),
                gear(servant(level, other, true, 0.39F, 0.40F, 0.71F, 0.91F, 0.49F, 0.49F, 0.5F)));
        // Gearing the servant from the ring must leave the stored head item in the ring.
        assertSame(Items.f_42480_, DivineForgeRingItem.getStoredItem(ring, 0).m_41720_(), "the ring keeps its copy");
    }
}
