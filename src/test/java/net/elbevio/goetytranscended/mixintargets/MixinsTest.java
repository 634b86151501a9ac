/*
 * Drives the mod's mixins by calling into the classes they change: soul discount from armour
 * attributes, a haunted doll reading a focus bag, Goety servants firing and swinging Cataclysm
 * weapons, and L2Hostility traits checked against the owner's L2 curios. The static entity types
 * wrap servant classes in anonymous subclasses and register their attribute sets once, when the
 * class loads. Each test gets its own level and player as instance fields. It spawns mobs through
 * spawn(), which ties any Summoned to that player, and counts results with count() over one fixed
 * box around the spawn points.
 */
package net.elbevio.goetytranscended.mixintargets;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.entities.ally.illager.AbstractIllagerServant;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.AbstractSkeletonServant;
import com.Polarice3.Goety.common.entities.neutral.AbstractHauntedArmor;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.magic.FocusBag;
import com.Polarice3.Goety.utils.*;
import com.github.L_Ender.cataclysm.entity.effect.Void_Vortex_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Wave_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.*;
import com.github.L_Ender.cataclysm.items.*;
import com.google.common.collect.ImmutableMultimap;
import dev.xkmc.l2hostility.content.logic.TraitEffectCache;
import dev.xkmc.l2hostility.init.registrate.LHTraits;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;
import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.attributes.GTAttributes;
import net.elbevio.goetytranscended.compat.l2.L2Compat;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.item.GTItems;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import top.theillusivec4.curios.api.CuriosApi;

/** The mixins, through their target classes, and the L2 curios guarding servants. */
class MixinsTest {
    /**
     * Anonymous subclasses let these servant classes be spawned directly; type() gives each one
     * its attribute set while the class loads, before any test spawns them.
     */
    static final EntityType<AbstractSkeletonServant> SKELETON = type((t, l) -> new AbstractSkeletonServant(t, l) {}, AbstractSkeletonServant.setCustomAttributes());
    static final EntityType<AbstractHauntedArmor> ARMOR = type((t, l) -> new AbstractHauntedArmor(t, l) {}, AbstractHauntedArmor.setCustomAttributes());
    static final EntityType<AbstractIllagerServant> ILLAGER = type((t, l) -> new AbstractIllagerServant(t, l) {}, AbstractIllagerServant.setCustomAttributes());
    /**
     * JUnit makes a new test instance for each test method by default, so every test starts with
     * its own level and player.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = TestWorld.player(level);

    static <T extends Summoned> EntityType<T> type(EntityType.EntityFactory<T> factory, AttributeSupplier.Builder attributes) {
        // All three types pass the same "servant" string to m_20712_, so only the type object
        // tells them apart when their attributes are stored.
        EntityType<T> type = EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20712_("servant");
        DefaultAttributes.put(type, attributes.m_22265_());
        return type;
    }

    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    <T extends Mob> T spawn(EntityType<T> type, double x) {
        T mob = type.m_20615_(level);
        // Only Summoned mobs get the player as owner; raiders spawned through here stay unowned.
        if (mob instanceof Summoned servant) {
            servant.setTrueOwner(player);
        }
        // Every mob stands at y 64 and z 0.5 and differs only in x, so all distances in these
        // tests run along x.
        mob.m_6034_(x, 64, 0.5);
        level.m_7967_(mob);
        return mob;
    }

    int count(Class<? extends Entity> type) {
        // The box spans x and z from -30 to 30 and y from 50 to 90, which covers every spawn point
        // used here (x up to 12.5).
        return level.m_45976_(type, new AABB(-30, 50, -30, 30, 90, 30)).size();
    }

    @Test
    void armourSoulDiscount() {
        for (ArmorItem.Type type : List.of(ArmorItem.Type.CHESTPLATE, ArmorItem.Type.LEGGINGS)) {
            player.m_8061_(type.m_266308_(), new ItemStack(new ArmorItem(ArmorMaterials.DIAMOND, type, new Item.Properties()) {
                @Override
                public ImmutableMultimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
                    Attribute discount = GTAttributes.SOUL_DISCOUNT.get();
                    return ImmutableMultimap.of(discount, new AttributeModifier("a", 0.1, AttributeModifier.Operation.ADDITION), discount, new AttributeModifier("b", 0.05, AttributeModifier.Operation.MULTIPLY_BASE));
                }
            }));
        }
        // 0.7 is the discount expected from those two pieces, checked within 1e-6 for float
        // rounding.
        assertEquals(0.7F, SEHelper.soulDiscount(player), 1e-6F);
    }

    @Test
    void dollFocusFallback() {
        var doll = spawn(GTModEntityType.HAUNTED_DOLL.get(), 3.5);
        ItemStack focus = new ItemStack(GTItems.CRIMSON_SWARM_FOCUS.get());
        focus.m_41663_(ModEnchantments.POTENCY.get(), 2);
        ItemStack bag = new ItemStack(ModItems.FOCUS_BAG.get());
        FocusBag.setFocus(bag, 0, focus);
        // The doll is handed the plain dark wand first and then the bag, each through the same
        // main-hand interaction with the player.
        for (ItemStack stack : List.of(new ItemStack(ModItems.DARK_WAND.get()), bag)) {
            player.m_21008_(MAIN_HAND, stack);
            doll.m_6096_(player, MAIN_HAND);
        }
        // Targeting a raider five blocks away starts the doll casting; it gets up to 40 ticks to
        // begin.
        doll.m_6710_(spawn(TestWorld.RAIDER, 8.5));
        for (int i = 0; i < 40 && !doll.isCastingSpell(); i++) {
            level.tick();
        }
        // POTENCY 2 exists only on the focus stored in slot 0 of the bag, so this shows the doll
        // reads its focus through the bag.
        assertEquals(2, WandUtil.getPotencyLevel(doll));
        assertSame(doll.getCurrentFocus(), WandUtil.findFocusOnHand(doll, MAIN_HAND));
        // The off hand gives an empty stack, so the focus is found only through the main hand.
        assertTrue(WandUtil.findFocusOnHand(doll, OFF_HAND).m_41619_());
    }

    static Stream<EntityType<? extends Summoned>> cataclysmRangedWeapons() {
        // @MethodSource with no name finds this method by the test's own name; it supplies four
        // servant types, two of them the anonymous ones above.
        return Stream.of(SKELETON, ModEntityType.SUNKEN_SKELETON_SERVANT.get(), ARMOR, ILLAGER);
    }

    @ParameterizedTest
    @MethodSource
    void cataclysmRangedWeapons(EntityType<? extends Summoned> type) {
        Summoned servant = spawn(type, 3.5);
        // Set from instanceof on the spawned servant, so the weapon and shot each type gets are
        // decided when the test runs, not by the list.
        boolean skeleton = servant instanceof AbstractSkeletonServant;
        // A stack of two is held so that the check below can show the interaction took exactly
        // one.
        ItemStack held = new ItemStack(skeleton ? new Cursed_bow(new Item.Properties()) : new Wither_Assault_SHoulder_Weapon(new Item.Properties()), 2);
        Class<? extends Entity> shot = skeleton ? Phantom_Arrow_Entity.class : Wither_Missile_Entity.class;
        player.m_21008_(MAIN_HAND, held);
        assertTrue(servant.m_6096_(player, MAIN_HAND).m_19077_());
        assertEquals(1, held.m_41613_());
        var raider = spawn(TestWorld.RAIDER, 12.5);
        if (servant instanceof AbstractHauntedArmor armor) {
            // Calling m_6504_ directly on the armour leaves the raider at full health, so that
            // call does not hurt it at once.
            armor.m_6504_(raider, 1);
            assertEquals(raider.m_21233_(), raider.m_21223_());
        }
        servant.m_6710_(raider);
        // Ticks until the first shot appears, for up to 200 ticks, and then expects all three, so
        // the three shots appear within the same tick.
        for (int i = 0; i < 200 && count(shot) == 0; i++) {
            level.tick();
        }
        assertEquals(3, count(shot));
        if (!skeleton) { // a melee weapon in the main hand leaves the off hand's ranged one firing
            // Old shots are removed first so that the second count sees only new ones.
            level.m_45976_(shot, new AABB(-30, 50, -30, 30, 90, 30)).forEach(Entity::m_146870_);
            servant.m_21008_(OFF_HAND, servant.m_21205_());
            servant.m_21008_(MAIN_HAND, new ItemStack(new Ceraunus(new Item.Properties())));
            for (int i = 0; i < 200 && count(shot) == 0; i++) {
                level.tick();
            }
            assertEquals(3, count(shot));
        }
    }

    @Test
    void meleeAbilityWaits200Ticks() {
        var raider = spawn(TestWorld.RAIDER, 4.5);
        // Max health and health of 1000 keep the raider alive through all three hits.
        raider.m_21051_(Attributes.f_22276_).m_22100_(1000);
        raider.m_21153_(1000);
        Mob illager = spawn(ILLAGER, 3.5);
        illager.m_21557_(true);
        illager.m_21008_(MAIN_HAND, new ItemStack(new Gauntlet_of_Maelstrom(new Item.Properties())));
        int[] vortices = {1, 0, 1}; // a vortex lasts 150 ticks
        for (int i = 0; i < 3; i++) {
            raider.f_19802_ = 0;
            assertTrue(illager.m_7327_(raider));
            assertEquals(vortices[i], count(Void_Vortex_Entity.class));
            // After the first hit, 199 ticks pass and its vortex is gone, but the second hit comes
            // before 200 ticks have passed and makes none; one more tick reaches 200, and the
            // third hit makes a vortex again.
            TestWorld.tick(level, i == 0 ? 199 : 1);
        }
    }

    @Test
    void ceraunusWavesGoAhead() {
        var raider = spawn(TestWorld.RAIDER, 4.5);
        Mob illager = spawn(ILLAGER, 3.5);
        illager.m_21557_(true);
        illager.m_146922_(-90); // facing +x
        illager.m_21008_(MAIN_HAND, new ItemStack(new Ceraunus(new Item.Properties())));
        assertTrue(illager.m_7327_(raider));
        assertEquals(4, count(Wave_Entity.class));
        for (double ahead : new double[] {1.5, 1.9}) { // 2 blocks out within 37.5 degrees, then moving on ahead
            for (Wave_Entity wave : level.m_45976_(Wave_Entity.class, new AABB(-30, 50, -30, 30, 90, 30))) {
                // The illager stands at x 3.5, so every wave must be past x 5.0 at the first check
                // and past x 5.4 after one tick.
                assertTrue(wave.m_20185_() - illager.m_20185_() > ahead);
            }
            level.tick();
        }
    }

    @Test
    void ownersL2CuriosGuardServants() {
        Mob servant = spawn(SKELETON, 3.5);
        var raider = spawn(TestWorld.RAIDER, 4.5);
        servant.m_21008_(MAIN_HAND, new ItemStack(new Gauntlet_of_Maelstrom(new Item.Properties())));
        servant.m_21205_().m_41663_(ModEnchantments.POTENCY.get(), 1);
        // One damage source from the servant is reused for every event below.
        var hit = level.m_269111_().m_269333_(servant);
        var curios = CuriosApi.getCuriosInventory(player).orElseThrow();
        List<Item> items = List.of(L2Compat.RAMPART_OF_SOTERIA.get(), L2Compat.ARES_WRATH.get(), L2Compat.HEIRLOOM_OF_ATHENA.get());
        // The first pass runs with all three curios equipped and the second with them removed; the
        // same servant and raider carry over between passes, so health is read again before each
        // check.
        for (boolean worn : new boolean[] {true, false}) {
            for (int i = 0; i < 3; i++) {
                // Slots 0 to 2 of the "curio" slot type hold Rampart of Soteria, Ares's Wrath and
                // Heirloom of Athena in that order, or empty stacks on the second pass.
                curios.setEquippedCurio("curio", i, worn ? new ItemStack(items.get(i)) : ItemStack.f_41583_);
            }
            var attack = new LivingAttackEvent(raider, hit, 4);
            // The raider's DISPELL trait cancels the incoming attack only while the curios are
            // off.
            LHTraits.DISPELL.get().onAttackedByOthers(1, raider, attack);
            assertEquals(!worn, attack.isCanceled(), "Heirloom of Athena");
            float health = servant.m_21223_();
            // A 10-damage hit on the raider makes REFLECT hurt the servant by 2 without the curios
            // and not at all with them.
            LHTraits.REFLECT.get().onHurtByOthers(1, raider, new LivingHurtEvent(raider, hit, 10));
            assertEquals(worn ? 0.0F : 2.0F, health - servant.m_21223_(), 1e-4F, "Rampart of Soteria");
            // RAGNAROK leaves the servant with m_20094_ above 0 only without the curios, and the
            // POTION trait counts as reflected only with them.
            LHTraits.RAGNAROK.get().postHurtImpl(1, raider, servant);
            assertEquals(!worn, servant.m_20094_() > 0);
            assertEquals(worn, new TraitEffectCache(servant).reflectTrait(LHTraits.POTION.get()));
            health = raider.m_21223_();
            // Two swings at the raider: with the curios on they take 6 health in all, and without
            // them they take none.
            servant.m_7327_(raider);
            servant.m_7327_(raider);
            assertEquals(worn ? 6.0F : 0.0F, health - raider.m_21223_(), 1e-4F, "Ares's Wrath");
        }
        // Across all the swings above, the gauntlet in the skeleton's hand made no vortex.
        assertEquals(0, count(Void_Vortex_Entity.class), "only armor and illagers");
    }
}
